/*
 * Runs both for swipes and for WallTabClickListener's setCurrentItem, passing the new page index
 * to updateTabs.
 */
package app.wallpaper.ui;

import androidx.viewpager.widget.ViewPager;

// the tabs follow the page shown
class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final FavouriteFragment fragment;

    TabPageChangeListener(FavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.updateTabs(position);
    }
}
