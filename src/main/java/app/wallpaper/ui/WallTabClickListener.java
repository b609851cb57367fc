/*
 * Tab click listener that moves the favourites pager to the page held in its page field.
 */
package app.wallpaper.ui;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

// shows the page; the pager tells TabPageChangeListener
class WallTabClickListener implements View.OnClickListener {
    final ViewPager pager;
    /**
     * 0 by default; GifTabClickListener sets it to 1.
     */
    int page;

    WallTabClickListener(FavouriteFragment fragment, ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onClick(View v) {
        pager.setCurrentItem(page);
    }
}
