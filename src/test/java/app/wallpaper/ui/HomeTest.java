package app.wallpaper.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.*;
import android.view.*;
import android.widget.*;
import com.atharazka.wallpapers.freefire.R;
import com.vpapps.hdwallpaper.*;
import com.vpapps.utils.AppConfig;
import java.net.URL;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

public class HomeTest extends AppTest {
    @After
    public void reset() {
        // AppConfig flags are static and live across tests, so both types are turned back on after
        // each test.
        AppConfig.landscapeEnabled = AppConfig.squareEnabled = true;
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    // the pager's page that shows popularList's item i
    View page(int i) {
        // The pager's child order need not follow item order, so each child is matched by its
        // tv_pager_cat text against popularList's title i.
        idle();
        for (int c = 0; ; c++) {
            View p = home().infiniteViewPager.getChildAt(c);
            TextView t = p.findViewById(R.id.tv_pager_cat);
            if (t.getText().toString().equals(home().popularList.get(i).getTitle())) {
                return p;
            }
        }
    }

    int pagerAfter2s() {
        // This advances the main looper's clock by 2 seconds, enough for one auto-scroll step when
        // it is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return home().infiniteViewPager.getCurrentItem();
    }

    // the pager shows the server's top wallpaper of type
    void shows(String type) throws Exception {
        // The same get_home query is sent straight to the server, and its first "popular" title is
        // compared with the pager's first page.
        JSONObject a = new JSONObject(new String(new URL(AppConfig.SERVER_URL
                + "api.php?method=get_home&type=" + type).openStream().readAllBytes()));
        TextView t = page(0).findViewById(R.id.tv_pager_cat);
        assertEquals(a.getJSONArray("popular").getJSONObject(0).getString("title"), t.getText().toString());
    }

    @Test
    public void rowsAndWallTypes() throws Exception {
        AppConfig.landscapeEnabled = false;
        start();
        shows("Portrait");
        // With two types enabled, auto-scroll moves the pager from item 0 to item 1 within 2
        // seconds.
        assertEquals(1, pagerAfter2s());
        // With Landscape turned off, the type button moves from Portrait to Square, and the home
        // data is loaded again.
        home().wallTypeButton.performClick();
        waitFor(() -> home().progressBar.getVisibility() == View.GONE);
        shows("Square");
        // one type: no button, no auto-scroll
        AppConfig.squareEnabled = false;
        start();
        assertFalse(home().wallTypeButton.isShown());
        assertEquals(0, pagerAfter2s());
        // offline: the cache
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        start();
        shows("Portrait");
    }

    // the details opened show title; restart
    void details(String title) {
        // The details activity is built from the intent the tap started, to check which wallpaper
        // it shows.
        TextView t = Robolectric.buildActivity(WallPaperDetailsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get().findViewById(R.id.tv_details);
        assertEquals(title, t.getText().toString());
        // Restarting gives a fresh MainActivity, because the details check moves the test away
        // from home.
        start();
    }

    // r opens a screen with the title; its arguments
    Bundle open(Runnable r, String title) {
        r.run();
        assertEquals(title, activity.getActionBar().getTitle().toString());
        // The arguments of the screen just opened show which list or query it was given.
        return top().getArguments();
    }

    Bundle open(int id, String title) {
        return open(view(id)::performClick, title);
    }

    @Test
    public void tapsOnHome() {
        start();
        String name = home().popularList.get(0).getName();
        View like = page(0).findViewById(R.id.button_pager_fav);
        // The first click likes the wallpaper and the second unlikes it; the unlike also shows the
        // "Removed from favourites" toast.
        like.performClick();
        assertTrue(home().favDatabase.isFav(name));
        like.performClick();
        assertFalse(home().favDatabase.isFav(name));
        assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
        tap(view(R.id.rv_home_latest), 1);
        details(home().latestList.get(1).getTitle());
        // recent needs two items
        assertFalse(view(R.id.ll_recent).isShown());
        // The pager is moved to item 2 first, so that its page is laid out and can be found and
        // clicked.
        home().infiniteViewPager.setCurrentItem(2);
        page(2).performClick();
        details(home().popularList.get(2).getTitle());
        // After two details screens have been opened, the recent row has its two items and is
        // shown.
        assertTrue(view(R.id.ll_recent).isShown());
        // Submitting "rose" in the menu's search view opens a screen titled "rose" whose "query"
        // argument holds the text.
        assertEquals("rose", open(() -> ((SearchView) shadowOf(activity).getOptionsMenu()
                .findItem(R.id.menu_search).getActionView()).setQuery("rose", true), "rose").getString("query"));
        // Popping the back stack returns to home before the category row is tapped.
        activity.getSupportFragmentManager().popBackStack();
        name = home().categoryList.get(1).getName();
        assertEquals(name, open(() -> tap(view(R.id.rv_home_cat), 1), name).getString("cname"));
        // The "pos" argument picks the list: 3 for recent, 0 for latest and 1 for popular.
        assertEquals(3, open(R.id.button_recent_all, "Recent Wallpapers").getInt("pos"));
        assertEquals(0, open(R.id.button_latest_all, "Latest").getInt("pos"));
        assertEquals(1, open(R.id.button_popular_all, "Popular").getInt("pos"));
        open(R.id.button_cat_all, "Categories");
        open(R.id.button_fav, "Favourites");
    }

    @Test
    public void serverErrors() {
        // The first pass goes through "/unauth/", whose answer leads to "Unauthorized access"; the
        // second uses a port with no server, which leads to "Server not reachable".
        AppConfig.SERVER_URL += "unauth/";
        for (String error : new String[] {"Unauthorized access", "Server not reachable"}) {
            start();
            assertEquals(error, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
            AppConfig.SERVER_URL = "http://localhost:1/";
        }
    }
}
