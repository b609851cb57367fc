/*
 * Receives the home answer from HomeDataTask and updates HomeFragment. The progress bar shows on
 * start and hides on result. A success other than "1", or a method_name of "-1", shows an error
 * through layoutHelper. Otherwise the section lists are stored on the fragment, the cached
 * "latest" and "featured" lists are replaced and the categories saved, the colours go to
 * AppConfig, and setupAdapters draws the screen.
 */
package app.wallpaper.ui;

import android.view.View;
import app.wallpaper.items.*;
import app.wallpaper.listener.HomeListener;
import com.atharazka.wallpapers.freefire.R;
import com.vpapps.utils.AppConfig;
import com.vpapps.utils.FavDatabase;
import java.util.ArrayList;

// Fills the home screen from a get_home answer and caches it for the offline screen.
class HomeDataListener implements HomeListener {
    final HomeFragment home;

    HomeDataListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onLoadStart() {
        home.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHomeLoaded(String success, String method_name, String message, ArrayList<Wallpaper> featured,
            ArrayList<Wallpaper> latest, ArrayList<Wallpaper> popular, ArrayList<Category> categories,
            ArrayList<String> colors) {
        // A null activity means the fragment is detached, so the answer is dropped before any view
        // or resource is touched.
        if (home.getActivity() == null) {
            return;
        }
        home.progressBar.setVisibility(View.GONE);
        // A failed request arrives here with success "0" and the exception text as message.
        if (!success.equals("1")) {
            home.layoutHelper.showError(home.getString(R.string.error_server), message);
        } else if (method_name.equals("-1")) {
            home.layoutHelper.showError(home.getString(R.string.error_unauth_access), message);
        } else {
            FavDatabase db = home.favDatabase;
            home.featuredList = featured;
            home.latestList = latest;
            home.popularList = popular;
            home.categoryList = categories;
            // Recent items come from the database, newest first, limited to 10 and filtered by the
            // current wall type.
            home.recentList = db.getRecentWallpapers(home.prefManager.getWallType(), "", "10");
            // Clearing before adding makes the cache hold exactly this answer's items; catId ""
            // clears the whole list.
            db.clearWallpapers("latest", "");
            db.clearWallpapers("featured", "");
            latest.forEach(w -> db.addWallpaper(w, "latest"));
            featured.forEach(w -> db.addWallpaper(w, "featured"));
            // Categories are upserted by id and never cleared here, so ones missing from this
            // answer stay in the table.
            categories.forEach(db::addCategory);
            AppConfig.colors = colors;
            // Runs last, after every list field and AppConfig.colors are set.
            home.setupAdapters();
        }
    }
}
