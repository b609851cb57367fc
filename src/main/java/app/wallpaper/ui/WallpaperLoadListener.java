/*
 * Applies the results of a category wallpaper load to the shared fields of a
 * CategoryWallpapersFragment: its cache, page counter, list, end flag and progress bar.
 * onLoadStart, when the list is empty, clears the cached catlist rows for the category and shows
 * progress. A reply marked success either shows an error, caches and appends a non-empty batch, or
 * marks the end of the list.
 */
package app.wallpaper.ui;

import android.view.View;

import com.atharazka.wallpapers.freefire.R;

import app.wallpaper.items.Wallpaper;
import app.wallpaper.listener.WallpaperListener;

import java.util.ArrayList;

class WallpaperLoadListener implements WallpaperListener {

    final CategoryWallpapersFragment fragment;

    WallpaperLoadListener(CategoryWallpapersFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onWallpapersLoaded(String success, String method_name, String message, ArrayList<Wallpaper> inWallpapers) {

        // Nothing is touched when fragment.getActivity() returns null, not even the progress bar.
        if (fragment.getActivity() != null)
        {
            if (success.equals("1"))
            {
                // When success is 1, a method_name of -1 means an access error, and the server's
                // message is shown as the error detail.
                if (method_name.equals("-1"))
                {
                    fragment.utils.showError(fragment.getString(R.string.error_unauth_access), message);
                }
                else if(inWallpapers.size() != 0)
                {
                    // insert cat wall to inDb
                    for (int i = 0; i < inWallpapers.size(); i++) {
                        fragment.dbHelper.addWallpaper(inWallpapers.get(i), "catlist");
                    }

                    // The page advances only after a non-empty batch, so an empty or failed reply
                    // leaves the next request on the same page.
                    fragment.page = fragment.page + 1;
                    fragment.wallpapers.addAll(inWallpapers);
                    fragment.showWallpapers();

                } else {
                    fragment.isOver = true;
                    try {
                        fragment.adapter.hideLoadMore();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    fragment.setEmpty();
                }
            }
            else {
                fragment.setEmpty();

            }

            // The progress bar is hidden after every outcome, but only when the fragment still has
            // an activity.
            fragment.progressBar.setVisibility(View.GONE);

        }
    }

    @Override
    public void onLoadStart() {

        if (fragment.wallpapers.size() == 0) {
            fragment.dbHelper.clearWallpapers("catlist", fragment.categoryId);

            fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }


}
