// Stand-in for AndroidX AppCompatActivity: the platform activity and action bar.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {
    public ActionBar getSupportActionBar() { return getActionBar(); }
}
