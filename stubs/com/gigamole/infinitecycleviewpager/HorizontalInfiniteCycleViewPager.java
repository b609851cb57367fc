// Stand-in for the infinite cycle pager: a ViewPager whose pages wrap round.
package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import androidx.viewpager.widget.ViewPager;

public class HorizontalInfiniteCycleViewPager extends ViewPager {
    Interpolator interpolator;

    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs) { super(context, attrs); }
    /**
     * The interpolator is only stored here; the library uses it to animate page scrolling.
     */
    public void setInterpolator(Interpolator interpolator) { this.interpolator = interpolator; }
    public int getRealItem() { return getCurrentItem(); }

    @Override
    public void setCurrentItem(int item) {
        int n = getAdapter() == null ? 0 : getAdapter().getCount();
        super.setCurrentItem(n == 0 ? 0 : Math.floorMod(item, n));
    }
}
