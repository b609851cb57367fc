package app.wallpaper.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.*;
import android.widget.TextView;
import app.wallpaper.items.Wallpaper;
import com.atharazka.wallpapers.freefire.R;
import com.vpapps.utils.*;
import java.util.*;
import org.junit.*;
import org.robolectric.shadows.ShadowAlertDialog;

public class WallpaperListsTest extends AppTest {
    CategoriesFragment cats;

    @After
    public void reset() {
        AppConfig.wallpaperList.clear();
    }

    static List<String> ids(List<Wallpaper> list) {
        return list.stream().map(Wallpaper::getId).toList();
    }

    // the list behind a home "all" button
    WallpaperListFragment all(int button) {
        activity.findViewById(button).performClick();
        return (WallpaperListFragment) top();
    }

    // the category at pos of the categories grid, opened from home
    CategoryWallpapersFragment category(int pos) {
        if (cats == null) {
            cats = (CategoriesFragment) all(R.id.button_cat_all);
        } else {
            activity.onBackPressed();
            idle();
        }
        tap(cats.recycler, pos);
        return (CategoryWallpapersFragment) top();
    }

    // the user scrolls up, then down to the grid's end
    static void scrollToEnd(CategoryWallpapersFragment c) {
        c.recycler.getChildAt(0).scrollTo(0, 0);
        waitFor(() -> c.recycler.canScrollVertically(1));
        c.recycler.getChildAt(0).scrollTo(0, 9999);
    }

    @Test
    public void allListsInOrderOfWallTypeOpenDetails() {
        start();
        ArrayList<Wallpaper> latest = home().latestList;
        FavDatabase db = new FavDatabase(activity);
        db.addWallpaper(latest.get(1), "recent");
        db.addWallpaper(new Wallpaper("3", "b", "", "", "", "2", "Landscape", 0, ""), "recent");
        db.addWallpaper(latest.get(0), "recent");
        assertEquals(ids(latest), ids(all(R.id.button_latest_all).wallpapers));
        // the server's popular list: most viewed first
        assertEquals(ids(home().popularList), ids(all(R.id.button_popular_all).wallpapers));
        WallpaperListFragment recent = all(R.id.button_recent_all);
        assertEquals(ids(latest.subList(0, 2)), ids(recent.wallpapers));
        item(recent.recycler, 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.vpapps.hdwallpaper.WallPaperDetailsActivity", next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("pos", -1));
        assertEquals(recent.wallpapers, AppConfig.wallpaperList);
    }

    @Test
    public void categoryGridOpensACategoryUnderItsName() {
        start();
        category(1);
        assertEquals("Places", ((TextView) ((ViewGroup) item(cats.recycler, 1)).getChildAt(1)).getText());
        assertEquals("Places", activity.getActionBar().getTitle());
    }

    @Test
    public void categoryPagesLoadToTheEndAndStayCachedOffline() {
        start();
        CategoryWallpapersFragment nature = category(0);
        waitFor(() -> nature.page == 2);
        assertEquals(10, nature.wallpapers.size());
        scrollToEnd(nature);
        waitFor(() -> nature.page == 3);
        scrollToEnd(nature);
        waitFor(() -> nature.isOver);
        assertEquals(11, nature.adapter.getItemCount());
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(ids(nature.wallpapers), ids(category(0).wallpapers));
    }

    @Test
    public void emptyFirstPageUnauthorisedAndFailedLoads() {
        start();
        // no portrait wallpapers in "Abstract"
        CategoryWallpapersFragment none = category(2);
        waitFor(() -> none.isOver);
        assertEquals(View.VISIBLE, none.getView().findViewById(R.id.tv_empty_grid).getVisibility());
        AppConfig.SERVER_URL += "unauth/";
        category(0);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AppConfig.SERVER_URL = "http://localhost:1/";
        CategoryWallpapersFragment failed = category(0);
        waitFor(() -> failed.progressBar.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, failed.getView().findViewById(R.id.tv_empty_grid).getVisibility());
        assertEquals(1, failed.page);
    }

    @Test
    public void homeSearchListsOnlyMatches() {
        start();
        List<Wallpaper> purple = home().latestList.stream().filter(w -> w.getColors().contains("#8E24AA")).toList();
        new SearchQueryListener(home()).onQueryTextSubmit("#8E24AA");
        assertEquals(ids(purple), ids(((WallpaperListFragment) top()).wallpapers));
        assertTrue(purple.size() > 1 && purple.size() < home().latestList.size());
    }
}
