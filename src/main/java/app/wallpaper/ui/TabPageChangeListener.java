package app.wallpaper.ui;

import androidx.viewpager.widget.ViewPager;

// the tabs follow the page shown
class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final FavouriteFragment fragment;

    TabPageChangeListener(FavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.updateTabs(position);
    }
}
