// Stand-in for AndroidX RecyclerView: every item laid out (no recycling) in a scroll view.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.util.ArrayList;

public class RecyclerView extends FrameLayout {
    public static final int HORIZONTAL = 0;

    public abstract static class LayoutManager { int orientation = 1, span = 1; }

    public static class ViewHolder {
        public final View itemView;
        public ViewHolder(View itemView) { this.itemView = itemView; }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recycler;

        public abstract int getItemCount();
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
        public abstract void onBindViewHolder(VH holder, int position);
        public int getItemViewType(int position) { return 0; }
        public void onAttachedToRecyclerView(RecyclerView rv) { recycler = rv; }

        // data changed: the recycler rebuilds
        public void c() { if (recycler != null) recycler.build(); }
    }

    public interface OnItemTouchListener { boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e); }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView rv, int dx, int dy) {}
    }

    Adapter adapter;
    LayoutManager layout;
    FrameLayout scroller;
    final ArrayList<View> items = new ArrayList<>();
    final ArrayList<OnItemTouchListener> touch = new ArrayList<>();
    final ArrayList<OnScrollListener> scrolls = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void a(OnItemTouchListener l) { touch.add(l); }
    public void a(OnScrollListener l) { scrolls.add(l); }
    public Adapter getAdapter() { return adapter; }
    public void setHasFixedSize(boolean fixed) {}

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.onAttachedToRecyclerView(this);
        build();
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        build();
    }

    // rows of span cells in a scroll view of the layout's direction; a rebuild keeps the scroll
    void build() {
        if (adapter == null || layout == null) return;
        boolean across = layout.orientation == HORIZONTAL;
        int span = layout.span;
        if (scroller == null || across != scroller instanceof HorizontalScrollView) {
            removeAllViews();
            scroller = across ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
            scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                for (OnScrollListener l : scrolls) l.onScrolled(this, x - oldX, y - oldY);
            });
            addView(scroller);
        }
        items.clear();
        scroller.removeAllViews();
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(across ? 0 : 1);
        scroller.addView(list);
        LinearLayout row = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (i % span == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(across ? 1 : 0);
                row.setWeightSum(span);
                list.addView(row);
            }
            ViewHolder holder = adapter.onCreateViewHolder(row, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            View v = holder.itemView;
            if (span > 1) {
                ViewGroup.LayoutParams p = v.getLayoutParams();
                v.setLayoutParams(new LinearLayout.LayoutParams(0, p == null ? -2 : p.height, 1));
            }
            row.addView(v);
            items.add(v);
        }
    }

    // touch listeners see each event first
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        for (OnItemTouchListener l : touch) if (l.onInterceptTouchEvent(this, e)) return true;
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return scroller != null && scroller.canScrollVertically(direction);
    }

    public void smoothScrollToPosition(int position) {
        View v = items.get(position);
        View row = (View) v.getParent();
        scroller.scrollTo(row.getLeft() + v.getLeft(), row.getTop() + v.getTop());
    }

    public View findChildViewUnder(float x, float y) {
        Rect r = new Rect();
        for (View v : items) {
            v.getDrawingRect(r);
            offsetDescendantRectToMyCoords(v, r);
            if (r.contains((int) x, (int) y)) return v;
        }
        return null;
    }

    public int getChildAdapterPosition(View itemView) { return items.indexOf(itemView); }
}
