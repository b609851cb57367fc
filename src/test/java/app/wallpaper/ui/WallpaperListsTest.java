/*
 * Robolectric tests of the full wallpaper lists and category pages. They compare the latest,
 * popular and recent screens with home's data and the stored recent list, and check a colour-code
 * search. For categories, they check paging to the end of the list, the empty-grid text for a
 * category with nothing to show, the dialog for an unauthorised server, handling of an unreachable
 * server, and offline reuse of stored pages.
 */
package app.wallpaper.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import app.wallpaper.items.Wallpaper;
import com.atharazka.wallpapers.freefire.R;
import com.vpapps.utils.*;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class WallpaperListsTest extends AppTest {
    static List<String> ids(List<Wallpaper> l) {
        return l.stream().map(Wallpaper::getId).toList();
    }

    /**
     * Clicks a home "see all" button and returns the list screen it opens.
     */
    WallpaperListFragment all(int button) {
        activity.findViewById(button).performClick();
        return (WallpaperListFragment) top();
    }

    CategoryWallpapersFragment category(int pos) {
        // Opens the categories list and taps its item pos, returning the category screen that
        // opens.
        tap(all(R.id.button_cat_all).recycler, pos);
        return (CategoryWallpapersFragment) top();
    }

    @Test
    public void allListsAndSearch() {
        start();
        var latest = home().latestList;
        var db = home().favDatabase;
        // Three wallpapers go into recent, one of them Landscape; below, only the two Portrait
        // ones are listed, newest first, so latest.get(1) comes first.
        db.addWallpaper(latest.get(0), "recent");
        db.addWallpaper(new Wallpaper("3", "", "", "", "", "", "Landscape", 0, ""), "recent");
        db.addWallpaper(latest.get(1), "recent");
        assertEquals(ids(latest), ids(all(R.id.button_latest_all).wallpapers));
        assertEquals(ids(home().popularList), ids(all(R.id.button_popular_all).wallpapers));
        var recent = all(R.id.button_recent_all);
        assertEquals(List.of("13", "14"), ids(recent.wallpapers));
        item(recent.recycler, 1).performClick();
        // Clicking the second recent item passes "pos" 1 to the details screen.
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("pos", -1));
        // The shared static wallpaperList is emptied first, so the search results are not mixed
        // with earlier lists.
        AppConfig.wallpaperList.clear();
        // Submitting the colour code opens a list screen with these three wallpapers in this
        // order.
        new SearchQueryListener(home()).onQueryTextSubmit("#8E24AA");
        assertEquals(List.of("13", "6", "5"), ids(((WallpaperListFragment) top()).wallpapers));
    }

    @Test
    public void categoryPagesErrorsAndOffline() {
        start();
        var c = category(0);
        // This waits until the first page fills more than the screen, so the scroll below can
        // reach the grid's end.
        waitFor(() -> c.recycler.canScrollVertically(1));
        // at the grid's end the next page comes; the one past the last marks the end
        c.recycler.scrollBy(0, 9999);
        // The server pages by ten, and page 3 is reached when the adapter's count has caught up
        // with the loaded list.
        waitFor(() -> c.page == 3 && c.adapter.getItemCount() == c.wallpapers.size());
        // Asking for the page after the last one returns no wallpapers, which sets isOver.
        c.load();
        waitFor(() -> c.isOver);
        // no portrait wallpapers
        category(2);
        assertEquals("Abstract", activity.getActionBar().getTitle());
        // This category has wallpapers but none of type Portrait, so its grid shows the empty
        // text.
        waitFor(() -> top().getView().findViewById(R.id.tv_empty_grid).isShown());
        AppConfig.SERVER_URL += "unauth/";
        // Under "/unauth/", opening a category shows an alert dialog.
        category(2);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AppConfig.SERVER_URL = "http://localhost:1/";
        var failed = category(2);
        // When the server cannot be reached, the grid shows its empty text and the progress bar is
        // hidden.
        waitFor(() -> failed.getView().findViewById(R.id.tv_empty_grid).isShown());
        assertFalse(failed.progressBar.isShown());
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Offline, category 0 shows the same wallpapers it stored while it was online.
        assertEquals(ids(c.wallpapers), ids(category(0).wallpapers));
    }
}
