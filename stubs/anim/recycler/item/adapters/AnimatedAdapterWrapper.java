// Stand-in for the item animators' adapter: the wrapped adapter's items, faded in when bound.
package anim.recycler.item.adapters;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public class AnimatedAdapterWrapper extends BaseAnimatedAdapter {
    final RecyclerView.Adapter adapter;
    int lastAnimated = -1;

    public AnimatedAdapterWrapper(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        // the wrapped adapter's changes redraw this one
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { notifyDataSetChanged(); }
        });
    }

    @Override public int getItemCount() { return adapter.getItemCount(); }
    @Override public int getItemViewType(int position) { return adapter.getItemViewType(position); }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
        if (firstOnly && position <= lastAnimated) return;
        lastAnimated = position;
        View v = holder.itemView;
        v.setAlpha(0f);
        v.animate().alpha(1f).setDuration(duration).setInterpolator(interpolator).start();
    }
}
