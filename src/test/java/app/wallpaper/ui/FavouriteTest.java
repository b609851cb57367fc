/*
 * Robolectric tests of the favourites screen. The setup likes all of home's latest wallpapers plus
 * one Landscape wallpaper, then opens favourites with the favourites button. It keeps the
 * FavouriteFragment and its first child page, the WallpaperFragment. The tests check how tabs
 * follow the pager and how many GIFs there are, and how the wall grid behaves under clicks, the
 * scroll-to-top button, search and the colour filter.
 */
package app.wallpaper.ui;

import static org.junit.Assert.*;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.wallpaper.items.Wallpaper;
import com.atharazka.wallpapers.freefire.R;
import com.vpapps.utils.*;
import java.time.Duration;
import org.junit.*;

public class FavouriteTest extends AppTest {
    FavouriteFragment fav;
    WallpaperFragment w;

    // likes home's latest (Portrait, one GIF) and a Landscape one, opens favourites
    @Before
    public void open() {
        start();
        // Every latest wallpaper is stored as a favourite through the same database the home
        // fragment uses.
        home().latestList.forEach(home().favDatabase::addFav);
        home().favDatabase.addFav(new Wallpaper("3", "s", "s", "", "", "", "Landscape", 0, ""));
        activity.findViewById(R.id.button_fav).performClick();
        fav = (FavouriteFragment) top();
        // Child fragment 0 is the wallpaper page; child 1 is the GifFragment.
        w = (WallpaperFragment) fav.getChildFragmentManager().getFragments().get(0);
    }

    View view(int id) {
        return fav.getView().findViewById(id);
    }

    @Test
    public void tabsAndGifs() {
        TextView gif = (TextView) view(R.id.tv_tabs_gif);
        int accent = activity.getColor(R.color.colorAccent);
        // The accent text colour marks the selected tab. Clicking the wall tab clears it from the
        // GIF tab, and moving the pager to page 1 sets it again, so the pager's position drives
        // the tab colours as well as clicks do.
        gif.performClick();
        assertEquals(accent, gif.getCurrentTextColor());
        view(R.id.tv_tab_wall).performClick();
        assertNotEquals(accent, gif.getCurrentTextColor());
        ((ViewPager) view(R.id.container_fav)).setCurrentItem(1);
        assertEquals(accent, gif.getCurrentTextColor());
        // Exactly one liked wallpaper is a GIF, so the GIF tab lists one item.
        assertEquals(1, ((GifFragment) fav.getChildFragmentManager().getFragments().get(1)).wallpapers.size());
    }

    @Test
    public void wallTab() {
        // the page's view made anew shows its grid again
        fav.getChildFragmentManager().beginTransaction().detach(w).attach(w).commitNow();
        idle();
        int n = w.wallpapers.size();
        // The count is all of latest minus one: the GIF goes to the other tab, and the Landscape
        // favourite is not shown on this Portrait page.
        assertEquals(home().latestList.size() - 1, n);
        item(w.wallRecycler, 2).performClick();
        // The details screen gets the clicked grid index in the "pos" extra.
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("pos", -1));
        // Scrolling far down makes the floating button appear; clicking it scrolls back, and after
        // 2 seconds of looper time it is hidden again.
        w.wallRecycler.scrollBy(0, 9999);
        assertTrue(w.fab.isShown());
        w.fab.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(w.fab.isShown());
        Wallpaper one = w.wallpapers.get(1);
        // Searching one wallpaper's exact title puts that wallpaper first in the filtered list.
        w.searchView.setQuery(one.getTitle(), false);
        assertEquals(one.getId(), w.wallpapers.get(0).getId());
        // A query that matches nothing shows the empty-grid text; an empty query restores the full
        // list of n.
        w.searchView.setQuery("zz", false);
        assertTrue(view(R.id.tv_empty_wall).isShown());
        w.searchView.setQuery("", false);
        assertEquals(n, w.wallpapers.size());
        // The colour swatches are selected with a touch tap, not a click, before "go" applies the
        // filter.
        tap((RecyclerView) view(R.id.rv_wall_colors), 0);
        view(R.id.button_colors_go).performClick();
        // After filtering, the list is shorter and its first wallpaper contains the first
        // configured colour.
        assertTrue(w.wallpapers.size() < n);
        assertTrue(w.wallpapers.get(0).getColors().contains(AppConfig.colors.get(0)));
    }
}
