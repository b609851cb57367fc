/*
 * Forwards a tap in WallpaperFragment to its loader's openItem with the position and an empty
 * section key.
 */
package app.wallpaper.ui;

import app.wallpaper.interfaces.OnItemClickListener;

class WallpaperClickListener implements OnItemClickListener {
    final WallpaperFragment fragment;

    WallpaperClickListener(WallpaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, String sectionKey) {
        fragment.loader.openItem(position, "");
    }
}
