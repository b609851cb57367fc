/*
 * Ties the colours button to WallpaperFragment: the query is replaced, the list is emptied, and
 * then loadItems runs.
 */
package app.wallpaper.ui;

import android.view.View;

// reloads with the selected colour as the query
class ColorsButtonListener implements View.OnClickListener {
    final WallpaperFragment fragment;

    ColorsButtonListener(WallpaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.query = fragment.colorAdapter.getSelectedColor();
        // Emptying the list before loadItems keeps results from the old query out of the new list.
        fragment.wallpapers.clear();
        fragment.loadItems();
    }
}
