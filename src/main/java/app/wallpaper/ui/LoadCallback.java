/*
 * Connects WallpaperFragment's taps to the shared openDetails helper, which copies the fragment's
 * current list for the details screen; the section key is ignored.
 */
package app.wallpaper.ui;

import app.wallpaper.interfaces.OnItemClickListener;

// the details screen on the fragment's list at the tapped position
class LoadCallback implements OnItemClickListener {
    final WallpaperFragment fragment;

    LoadCallback(WallpaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, String sectionKey) {
        WallpaperListFragment.openDetails(fragment.getActivity(), fragment.wallpapers, position);
    }
}
