package app.wallpaper.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.*;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.squareup.picasso.*;
import com.sun.net.httpserver.HttpServer;
import com.vpapps.hdwallpaper.MainActivity;
import com.vpapps.utils.AppConfig;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.*;
import server.ApiServer;

// Shared start of the app's tests: the server stand-in on a free port, Picasso, MainActivity.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * The field is static, so the server is started once and kept for every later test run in the
     * same JVM.
     */
    static HttpServer server;
    protected MainActivity activity;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            // Port 0 lets the OS pick a free port; the real port is read back from getAddress()
            // below.
            server = ApiServer.start(0);
            // under SERVER_URL + "unauth/" every call is answered "-1" (unauthorised)
            server.createContext("/unauth/", ex -> {
                // The body reports success "1" but method_name "-1", so the app's own code must
                // recognise the failure.
                byte[] body = "{\"success\":\"1\",\"method_name\":\"-1\",\"message\":\"denied\"}".getBytes();
                ex.sendResponseHeaders(200, body.length);
                ex.getResponseBody().write(body);
                ex.close();
            });
        }
        // This is set again before every test because tests change SERVER_URL, by appending
        // "unauth/" or by pointing it at port 1.
        AppConfig.SERVER_URL = "http://localhost:" + server.getAddress().getPort() + "/";
        // Picasso keeps a static singleton. Clearing it makes the next Picasso.get() build a new
        // instance, instead of reusing one tied to an earlier test's application.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        // PicassoProvider supplies the context that Picasso.get() uses, so it must be created for
        // each new Robolectric application.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    // starts the app and waits for the home screen's data
    protected MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home progress bar turns GONE once its data is shown, so this waits for the first
        // load to finish.
        waitFor(() -> home().progressBar.getVisibility() == View.GONE);
        return activity;
    }

    protected HomeFragment home() {
        // The home fragment is expected to be the first fragment added to the activity.
        return (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    protected Fragment top() {
        // Idling first runs pending fragment transactions, so the last fragment in the list is the
        // screen just opened.
        idle();
        List<Fragment> added = activity.getSupportFragmentManager().getFragments();
        return added.get(added.size() - 1);
    }

    // runs the main looper, giving background work real time, until done holds
    protected static void waitFor(BooleanSupplier done) {
        // The loop runs at most 500 rounds of about 10 ms each, so waitFor gives up after roughly
        // 5 seconds plus idle time.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            LockSupport.parkNanos(10_000_000);
        }
        // If the condition never held, this assertion fails the test.
        assertTrue(done.getAsBoolean());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // the item view at adapter position pos
    protected static View item(RecyclerView rv, int pos) {
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    // a finger tap on the item at pos, as the recycler's touch listeners get it
    protected static void tap(RecyclerView rv, int pos) {
        int[] at = new int[2], base = new int[2];
        View v = item(rv, pos);
        v.getLocationInWindow(at);
        rv.getLocationInWindow(base);
        // The tap lands in the item's centre, in the recycler's own coordinates. For example, an
        // item at window (100,300) sized 200x100 in a recycler at (0,200) gives x=200, y=150.
        float x = at[0] - base[0] + v.getWidth() / 2f, y = at[1] - base[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger lifts 50 ms after touching down, well short of the long-press timeout, so the
        // GestureDetector in RecyclerItemClickListener reads it as a single tap.
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
