// Stand-in for AndroidX FragmentPagerAdapter: each page a fragment added into its pager frame.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.PagerAdapter;

public abstract class A extends PagerAdapter {
    final android.app.FragmentManager fm;

    public A(FragmentManager fm) { this.fm = fm.fm; }
    public abstract int getCount();
    public abstract Fragment getItem(int position);

    @Override public int a() { return getCount(); }

    @Override
    public Object a(ViewGroup container, int position) {
        Fragment page = getItem(position);
        fm.beginTransaction().add(container.getId(), page).commit();
        return page;
    }

    @Override
    public void a(ViewGroup container, int position, Object page) {
        fm.beginTransaction().remove((Fragment) page).commit();
    }

    @Override public boolean a(View view, Object page) { return view == ((Fragment) page).getView(); }
}
