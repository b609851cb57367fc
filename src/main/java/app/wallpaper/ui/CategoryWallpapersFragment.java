/*
 * Shows one category's wallpapers in the shared grid and asks the server for the next page when
 * the user reaches the bottom. The category id comes from the "cid" argument, and each request
 * goes through LoadWallpaperTask with a WallpaperLoadListener. Without a network, load takes the
 * cached "catlist" rows for this category and wall type and sets isOver, so scrolling starts no
 * further requests.
 */
package app.wallpaper.ui;

import android.os.Bundle;
import android.view.*;
import androidx.recyclerview.widget.RecyclerView;
import app.wallpaper.asynctask.LoadWallpaperTask;
import com.vpapps.utils.LayoutHelper;

// A category's wallpapers, page by page from the server; offline its cached rows.
public class CategoryWallpapersFragment extends WallpaperListFragment {
    LayoutHelper utils;
    int page = 1;
    /**
     * Once set, the scroll listener starts no further loads.
     */
    boolean isOver;
    String categoryId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both fields are set before super.onCreateView because that call runs load, which reads
        // them.
        categoryId = getArguments().getString("cid");
        utils = new LayoutHelper(getActivity(), this);
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The listener is added after super.onCreateView, because that call creates the recycler.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // at the grid's end, with no page on its way (no progress row): the next page
                if (!isOver && adapter.getItemCount() == wallpapers.size() && !rv.canScrollVertically(1)) {
                    // Showing the progress row first makes the item count differ from the list
                    // size, so further scroll events do not start a second request while this one
                    // runs.
                    adapter.showLoadMore();
                    load();
                }
            }
        });
        return v;
    }

    @Override
    void load() {
        if (utils.isNetworkAvailable()) {
            new LoadWallpaperTask(new WallpaperLoadListener(this),
                    utils.getApiUrl("get_cat_wallpapers", page, categoryId, type)).execute();
        } else {
            isOver = true;
            wallpapers.addAll(dbHelper.getCatWallpapers(categoryId, type));
            showWallpapers();
        }
    }
}
