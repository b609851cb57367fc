/*
 * Base for the home row listeners: each subclass fixes the key, and the one-argument form uses
 * "recent". A tap forwards its position and this key to layoutHelper.openItem.
 */
package app.wallpaper.ui;

import app.wallpaper.interfaces.OnItemClickListener;

// A tap in a home row: the section router gets the item under the row's key.
class RecentItemClickListener implements OnItemClickListener {
    final HomeFragment home;
    final String key;

    RecentItemClickListener(HomeFragment home) {
        this(home, "recent");
    }

    RecentItemClickListener(HomeFragment home, String key) {
        this.home = home;
        this.key = key;
    }

    @Override
    public void onItemClick(int position, String sectionKey) {
        // The sectionKey argument is ignored, and the key fixed at construction is used instead.
        home.layoutHelper.openItem(position, key);
    }
}
