// Stand-in for AndroidX AppCompatActivity: the fragment activity and the platform action bar.
package androidx.appcompat.app;

import android.app.ActionBar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    /**
     * Returns the platform android.app.ActionBar, whereas AndroidX's method returns its own
     * androidx.appcompat.app.ActionBar.
     */
    public ActionBar getSupportActionBar() { return getActionBar(); }
}
