/*
 * Smoothly scrolls WallpaperFragment's grid back to the first item when the floating button is
 * tapped; WallpaperScrollListener hides the button once the top is reached.
 */
package app.wallpaper.ui;

import android.view.View;

class FabClickListener implements View.OnClickListener {
    final WallpaperFragment fragment;

    FabClickListener(WallpaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.wallRecycler.smoothScrollToPosition(0);
    }
}
