// Stand-in for the item animators' base adapter: how items animate in.
package anim.recycler.item.adapters;

import android.view.animation.Interpolator;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAnimatedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    boolean firstOnly = true;
    int duration = 300;
    Interpolator interpolator;

    public void setFirstOnly(boolean firstOnly) { this.firstOnly = firstOnly; }
    public void setDuration(int duration) { this.duration = duration; }
    public void setInterpolator(Interpolator interpolator) { this.interpolator = interpolator; }
}
