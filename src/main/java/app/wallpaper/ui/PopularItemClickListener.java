/*
 * Home row listener that opens the tapped item under the "popular" key.
 */
package app.wallpaper.ui;

class PopularItemClickListener extends RecentItemClickListener {
    PopularItemClickListener(HomeFragment home) {
        super(home, "popular");
    }
}
