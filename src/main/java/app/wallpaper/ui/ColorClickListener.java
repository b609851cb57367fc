/*
 * Serves two uses by holding either a HomeFragment, passed to its parent with key "cat", or a
 * WallpaperFragment.
 */
package app.wallpaper.ui;

// A chip tap: home's category row opens the category, WallpaperFragment's colour row selects it.
class ColorClickListener extends RecentItemClickListener {
    final WallpaperFragment fragment;

    ColorClickListener(HomeFragment home) {
        super(home, "cat");
        fragment = null;
    }

    ColorClickListener(WallpaperFragment fragment) {
        // The parent gets no home here, so its onItemClick must not run in this form; the fragment
        // check in onItemClick keeps it from running.
        super(null, null);
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, String sectionKey) {
        if (fragment == null) {
            super.onItemClick(position, sectionKey);
        } else {
            fragment.colorAdapter.setSelected(position);
        }
    }
}
