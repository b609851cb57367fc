// Stand-in for AndroidX PagerAdapter: the pages of a ViewPager.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    ViewPager pager;

    public abstract int a();
    // a page's position; -2 has it rebuilt on b()
    public int a(Object page) { return -1; }
    public abstract Object a(ViewGroup container, int position);
    public abstract void a(ViewGroup container, int position, Object page);
    public abstract boolean a(View view, Object page);

    // data changed: a pager with pages rebuilds them
    public void b() { if (pager != null && pager.pages != null) pager.build(); }
}
