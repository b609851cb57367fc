// Stand-in for AndroidX ContextCompat: a colour resource's colour.
package b.g.a;

import android.content.Context;

public class a_2 {
    public static int a(Context context, int id) { return context.getColor(id); }
}
