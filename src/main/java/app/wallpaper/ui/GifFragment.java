/*
 * Fills the shared grid from the database's "gif" list in the order the rows were added, with no
 * type, category or text filter.
 */
package app.wallpaper.ui;

// The favourite gifs page: the list grid over the "gif" rows.
public class GifFragment extends WallpaperListFragment {
    static GifFragment newInstance(int pos) {
        return new GifFragment();
    }

    @Override
    void load() {
        wallpapers.addAll(dbHelper.getWallpapers("gif", "", "", ""));
        showWallpapers();
    }
}
