/*
 * Takes the HomeFragment from the pager adapter that creates it. On a tap it passes the pager's
 * getRealItem index to layoutHelper.openItem under the "popular" key.
 */
package app.wallpaper.ui;

import android.view.View;

// A tap on the home pager opens its current wallpaper.
class PagerClickListener implements View.OnClickListener {
    final HomeFragment home;

    PagerClickListener(HomeFragment.HomePagerAdapter owner) {
        home = owner.home;
    }

    @Override
    public void onClick(View v) {
        home.layoutHelper.openItem(home.infiniteViewPager.getRealItem(), "popular");
    }
}
