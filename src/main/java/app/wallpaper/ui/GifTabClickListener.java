/*
 * Tab listener that shows page 1 of the favourites pager, where the plain tab listener leaves page
 * at 0.
 */
package app.wallpaper.ui;

import androidx.viewpager.widget.ViewPager;

class GifTabClickListener extends WallTabClickListener {
    GifTabClickListener(FavouriteFragment fragment, ViewPager pager) {
        super(fragment, pager);
        page = 1;
    }
}
