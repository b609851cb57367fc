package app.wallpaper.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.atharazka.wallpapers.freefire.R;
import com.like.LikeButton;
import com.vpapps.hdwallpaper.MainActivity;
import com.vpapps.hdwallpaper.WallPaperDetailsActivity;
import com.vpapps.utils.AppConfig;
import java.net.URL;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {
    @After
    public void reset() {
        AppConfig.landscapeEnabled = AppConfig.squareEnabled = true;
    }

    View view(int id) {
        return home().getView().findViewById(id);
    }

    RecyclerView row(int id) {
        return (RecyclerView) view(id);
    }

    int count(int id) {
        int n = 0;
        while (item(row(id), n) != null) n++;
        return n;
    }

    View page(int i) {
        return ((ViewGroup) home().infiniteViewPager.getChildAt(i)).getChildAt(0);
    }

    void loaded() {
        waitFor(() -> home().progressBar.getVisibility() == View.GONE);
    }

    void reload() {
        home().loadHomeData();
        loaded();
    }

    String title() {
        return activity.getActionBar().getTitle().toString();
    }

    // the rows and the pager show the server's get_home answer for type
    void assertRows(String type) throws Exception {
        JSONObject a = new JSONObject(new String(new URL(AppConfig.SERVER_URL
                + "api.php?method=get_home&type=" + type).openStream().readAllBytes()));
        assertEquals(a.getJSONArray("latest").length(), count(R.id.rv_home_latest));
        assertEquals(a.getJSONArray("popular").length(), count(R.id.rv_home_popular));
        assertEquals(a.getJSONArray("categories").length(), count(R.id.rv_home_cat));
        assertEquals(a.getJSONArray("popular").getJSONObject(0).getString("title"),
                ((TextView) page(0).findViewById(R.id.tv_pager_cat)).getText().toString());
    }

    @Test
    public void startLoadsTheServerAndOfflineTheCache() throws Exception {
        start();
        assertEquals("HD Wallpapers", title());
        assertRows("Portrait");
        assertEquals(View.GONE, view(R.id.ll_recent).getVisibility());
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        home().loadHomeData();
        assertRows("Portrait");
    }

    LikeButton like() {
        return page(0).findViewById(R.id.button_pager_fav);
    }

    @Test
    public void likeOnThePagerTogglesTheFavourite() {
        start();
        String name = home().popularList.get(0).getName();
        like().performClick();
        assertTrue(home().favDatabase.isFav(name));
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        home().pagerAdapter.b();
        assertTrue(like().isLiked());
        like().performClick();
        assertFalse(home().favDatabase.isFav(name));
        assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
    }

    // the started details screen is at pos and shows title
    void details(int pos, String title) {
        Intent in = shadowOf(activity).getNextStartedActivity();
        assertEquals(pos, in.getIntExtra("pos", -1));
        WallPaperDetailsActivity d = Robolectric.buildActivity(WallPaperDetailsActivity.class, in).setup().get();
        assertEquals(title, ((TextView) d.findViewById(R.id.tv_details)).getText().toString());
    }

    @Test
    public void tappedWallpapersOpenTheDetailsAndTwoShowAsRecent() {
        start();
        tap(row(R.id.rv_home_latest), 1);
        details(1, home().latestList.get(1).getTitle());
        reload();
        assertEquals(View.GONE, view(R.id.ll_recent).getVisibility());
        home().infiniteViewPager.setCurrentItem(2);
        page(2).performClick();
        String title = home().popularList.get(2).getTitle();
        details(2, title);
        reload();
        assertEquals(2, count(R.id.rv_home_recent));
        tap(row(R.id.rv_home_recent), 0);
        details(0, title);
        tap(row(R.id.rv_home_popular), 1);
        details(1, home().popularList.get(1).getTitle());
    }

    // the screen on top is a type with the title
    android.app.Fragment opened(Class<?> type, String title) {
        assertEquals(type, top().getClass());
        assertEquals(title, title());
        return top();
    }

    @Test
    public void buttonsAndCategoriesOpenTheirScreensAndBackReturns() {
        start();
        int[] ids = {R.id.button_recent_all, R.id.button_latest_all, R.id.button_popular_all};
        String[] titles = {"Recent Wallpapers", "Latest", "Popular"};
        for (int i = 0; i < 3; i++) {
            view(ids[i]).performClick();
            assertEquals((i + 3) % 4, opened(WallpaperListFragment.class, titles[i]).getArguments().getInt("pos"));
        }
        view(R.id.button_cat_all).performClick();
        opened(CategoriesFragment.class, "Categories");
        activity.findViewById(R.id.button_fav).performClick();
        opened(FavouriteFragment.class, "Favourites");
        // back as the platform does it (Robolectric's Activity shadow only finishes)
        while (activity.getFragmentManager().popBackStackImmediate());
        assertEquals("HD Wallpapers", title());
        assertTrue(home().isVisible());
        tap(row(R.id.rv_home_cat), 1);
        String name = home().categoryList.get(1).getName();
        assertEquals(name, opened(CategoryWallpapersFragment.class, name).getArguments().getString("cname"));
    }

    @Test
    public void wallTypeButtonStepsTypesAndReloadsTheRows() throws Exception {
        start();
        int w = home().layoutHelper.getScreenWidth();
        String[] types = {"Landscape", "Square", "Portrait"};
        int[] icons = {R.drawable.landscape, R.drawable.square, R.drawable.portrait};
        int[] heights = {(int) (w * 0.3), home().layoutHelper.getScreenHeight() - 200, (int) (w * 0.55)};
        for (int i = 0; i < 3; i++) {
            home().wallTypeButton.performClick();
            loaded();
            assertEquals(types[i], home().prefManager.getWallType());
            assertEquals(icons[i], shadowOf(home().wallTypeButton.getDrawable()).getCreatedFromResId());
            assertEquals(heights[i], home().infiniteViewPager.getLayoutParams().height);
            assertRows(types[i]);
        }
    }

    @Test
    public void searchSubmitOpensTheMatches() {
        start();
        ((SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.menu_search).getActionView())
                .setQuery("rose", true);
        Bundle args = opened(WallpaperListFragment.class, "rose").getArguments();
        assertEquals(0, args.getInt("pos"));
        assertEquals("rose", args.getString("query"));
    }

    @Test
    public void pagerMovesOnEveryTwoSeconds() {
        start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, home().infiniteViewPager.getCurrentItem());
    }

    String error() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    @Test
    public void unauthorisedAndSilentServersSaySo() {
        AppConfig.SERVER_URL += "unauth/";
        start();
        assertEquals("Unauthorized access", error());
        AppConfig.SERVER_URL = "http://localhost:1/";
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        loaded();
        assertEquals("Server not reachable", error());
    }

    @Test
    public void wallTypesSkipDisabledOnesAndOneTypeHidesTheButton() {
        AppConfig.landscapeEnabled = false;
        start();
        home().wallTypeButton.performClick();
        assertEquals("Square", home().prefManager.getWallType());
        AppConfig.squareEnabled = false;
        start();
        assertEquals("Portrait", home().prefManager.getWallType());
        assertEquals(View.GONE, home().wallTypeButton.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, home().infiniteViewPager.getCurrentItem());
    }
}
