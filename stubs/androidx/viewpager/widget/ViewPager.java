// Stand-in for AndroidX ViewPager: a frame per page, the current one shown.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    public interface OnPageChangeListener { void onPageSelected(int position); }

    protected PagerAdapter adapter;
    Object[] pages;
    int current, offscreenLimit;
    final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        adapter.pager = this;
        if (isAttachedToWindow()) build();
    }

    public void setOffscreenPageLimit(int limit) { offscreenLimit = limit; }
    public void a(OnPageChangeListener listener) { listeners.add(listener); }
    public int getCurrentItem() { return current; }

    public void setCurrentItem(int item) {
        if (item == current) return;
        current = item;
        show();
        for (OnPageChangeListener l : listeners) l.onPageSelected(item);
    }

    // pages wait for a window: fragment pages need their parent's view
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null && pages == null) build();
    }

    // keeps pages whose position holds, rebuilds the rest in their frames
    void build() {
        int n = adapter.a();
        Object[] old = pages == null ? new Object[0] : pages;
        pages = new Object[n];
        for (int i = 0; i < old.length; i++) {
            if (i < n && adapter.a(old[i]) != -2) pages[i] = old[i];
            else adapter.a((ViewGroup) getChildAt(i), i, old[i]);
        }
        while (getChildCount() > n) removeViewAt(n);
        for (int i = 0; i < n; i++) {
            if (i == getChildCount()) {
                FrameLayout frame = new FrameLayout(getContext());
                frame.setId(generateViewId());
                addView(frame);
            }
            if (pages[i] == null) pages[i] = adapter.a((ViewGroup) getChildAt(i), i);
        }
        show();
    }

    void show() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(i == current ? VISIBLE : GONE);
    }
}
