/*
 * Home row listener that opens the tapped item under the "latest" key.
 */
package app.wallpaper.ui;

class LatestItemClickListener extends RecentItemClickListener {
    LatestItemClickListener(HomeFragment home) {
        super(home, "latest");
    }
}
