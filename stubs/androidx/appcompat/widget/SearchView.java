// Stand-in for AndroidX SearchView: the platform one, as the menu inflater builds it.
package androidx.appcompat.widget;

import android.content.Context;

/**
 * Extends the platform SearchView, whereas AndroidX's SearchView is its own LinearLayoutCompat
 * widget.
 */
public class SearchView extends android.widget.SearchView {
    public SearchView(Context context) { super(context); }
}
