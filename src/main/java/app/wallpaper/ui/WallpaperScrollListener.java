/*
 * Updates WallpaperFragment's floating button on every scroll event. canScrollVertically(-1) is
 * true while content lies above, so the button shows away from the top and hides at the first row.
 */
package app.wallpaper.ui;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

// the fab shows while the grid is scrolled down
class WallpaperScrollListener extends RecyclerView.OnScrollListener {
    final WallpaperFragment fragment;

    WallpaperScrollListener(WallpaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        fragment.fab.setVisibility(rv.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
    }
}
