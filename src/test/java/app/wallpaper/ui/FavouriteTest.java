package app.wallpaper.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.wallpaper.items.Wallpaper;
import com.atharazka.wallpapers.freefire.R;
import com.vpapps.utils.AppConfig;
import com.vpapps.utils.FavDatabase;
import java.util.List;
import org.junit.Test;

public class FavouriteTest extends AppTest {
    FavouriteFragment fav;
    WallpaperFragment w;
    List<android.app.Fragment> pages;

    // likes home's latest (Portrait) if like, and a Landscape one; opens the favourites
    void open(boolean like) {
        start();
        FavDatabase db = new FavDatabase(activity);
        for (Wallpaper p : home().latestList) {
            if (like) db.addFav(p);
        }
        db.addFav(new Wallpaper("3", "sky", "Sky", "b.png", "b.png", "2", "Landscape", 0, ""));
        activity.findViewById(R.id.button_fav).performClick();
        fav = (FavouriteFragment) top();
        pages = fav.getChildFragmentManager().getFragments();
        w = (WallpaperFragment) pages.get(0);
    }

    View view(int id) {
        return fav.getView().findViewById(id);
    }

    void tabs(int page) {
        TextView[] t = {(TextView) view(R.id.tv_tab_wall), (TextView) view(R.id.tv_tabs_gif)};
        assertFalse(pages.get(1 - page).getView().isShown());
        assertEquals(activity.getColor(R.color.colorAccent), t[page].getCurrentTextColor());
        assertEquals(activity.getColor(R.color.white), t[1 - page].getCurrentTextColor());
        assertEquals(R.drawable.bg_tab_fav_selected, shadowOf(t[page].getBackground()).getCreatedFromResId());
    }

    @Test
    public void tabs() {
        open(false);
        view(R.id.tv_tabs_gif).performClick();
        tabs(1);
        view(R.id.tv_tab_wall).performClick();
        tabs(0);
        ((ViewPager) view(R.id.container_fav)).setCurrentItem(1);
        tabs(1);
    }

    @Test
    public void wallTab() {
        open(false);
        assertEquals(View.VISIBLE, view(R.id.tv_empty_wall).getVisibility());
        open(true);
        List<Wallpaper> latest = home().latestList;
        latest.removeIf(p -> p.getImage().endsWith(".gif"));
        assertEquals(latest.size(), w.wallpapers.size());
        assertEquals(latest.get(2).getName(), w.wallpapers.get(2).getName());
        item(w.wallRecycler, 2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.vpapps.hdwallpaper.WallPaperDetailsActivity", next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("pos", -1));
        assertEquals(w.wallpapers, AppConfig.wallpaperList);
        AppConfig.wallpaperList.clear();
    }

    @Test
    public void search() {
        open(true);
        int n = w.wallpapers.size();
        Wallpaper one = w.wallpapers.get(1);
        w.searchView.setQuery(one.getTitle(), false);
        assertEquals(one.getName(), w.wallpapers.get(0).getName());
        assertEquals(1, w.wallpapers.size());
        w.searchView.setQuery("", false);
        assertEquals(n, w.wallpapers.size());
    }

    @Test
    public void colours() {
        open(true);
        int n = w.wallpapers.size();
        RecyclerView colors = (RecyclerView) view(R.id.rv_wall_colors);
        tap(colors, 0);
        assertTrue(item(colors, 0).getScaleX() > 1);
        view(R.id.button_colors_go).performClick();
        assertTrue(w.wallpapers.size() < n);
        for (Wallpaper p : w.wallpapers) {
            assertTrue(p.getColors().contains(AppConfig.colors.get(0)));
        }
    }

    @Test
    public void fab() {
        open(true);
        assertEquals(View.GONE, w.fab.getVisibility());
        w.wallRecycler.smoothScrollToPosition(9);
        assertEquals(View.VISIBLE, w.fab.getVisibility());
        w.fab.performClick();
        assertEquals(View.GONE, w.fab.getVisibility());
    }

    @Test
    public void gifTab() {
        open(true);
        List<Wallpaper> gifs = ((GifFragment) pages.get(1)).wallpapers;
        assertEquals(1, gifs.size());
        assertTrue(gifs.get(0).getImage().endsWith(".gif"));
    }
}
