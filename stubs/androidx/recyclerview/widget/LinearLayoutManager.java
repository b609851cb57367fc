// Stand-in for AndroidX LinearLayoutManager: the recycler's direction (the code never reverses).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context, int orientation, boolean reverse) { this.orientation = orientation; }
}
