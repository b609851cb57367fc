/*
 * Reposts itself on the pager after each step, so a single post keeps the pager turning until the
 * fragment is no longer added.
 */
package app.wallpaper.ui;

// Moves the home pager one page on, and again every 2 s while the fragment is added.
class AutoScrollRunnable implements Runnable {
    final HomeFragment home;

    AutoScrollRunnable(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void run() {
        // Skipping the repost once the fragment is removed is what ends the cycle.
        if (home.isAdded()) {
            home.infiniteViewPager.setCurrentItem(home.infiniteViewPager.getCurrentItem() + 1);
            home.infiniteViewPager.postDelayed(this, 2000);
        }
    }
}
