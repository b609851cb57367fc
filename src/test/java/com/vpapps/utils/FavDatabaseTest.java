/*
 * Tests FavDatabase on the Robolectric application and LoadWallpaperTask against an unreachable
 * URL. The first test fills named lists with wallpapers parsed from small JSON objects. It then
 * checks sorting, filtering by type and search, the GIF list, favourites by name, recent order and
 * limit, and clearing lists. The second checks the status a failed load reports.
 */
package com.vpapps.utils;

import static org.junit.Assert.*;

import app.wallpaper.asynctask.LoadWallpaperTask;
import app.wallpaper.items.Wallpaper;
import app.wallpaper.listener.WallpaperListener;
import app.wallpaper.ui.AppTest;
import java.util.ArrayList;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FavDatabaseTest extends AppTest {
    /**
     * Each test gets a new FavDatabase on the current test's application.
     */
    final FavDatabase db = new FavDatabase(RuntimeEnvironment.getApplication());

    static String ids(ArrayList<Wallpaper> list) {
        // Ids are joined without separators; ids 3 and 1 give "31".
        return list.stream().map(Wallpaper::getId).reduce("", String::concat);
    }

    void add(String list, String... walls) throws Exception {
        for (String w : walls) {
            // Braces are added around the pairs, and org.json accepts the unquoted keys and
            // values, so "id:1,name:a" parses.
            db.addWallpaper(new Wallpaper(new JSONObject("{" + w + "}")), list);
        }
    }

    @Test
    public void listsAndFavourites() throws Exception {
        add("latest", "id:1,type:Portrait,views:5,name:a", "id:2,name:b,image:b.gif",
                "id:3,type:Portrait,views:9,name:sky");
        // Sorting by views puts 9 before 5, giving "31"; wallpaper 2 has no Portrait type and is
        // left out.
        assertEquals("31", ids(db.getWallpapers("latest", "views", "Portrait", "")));
        // The search "sk" matches only the wallpaper named "sky".
        assertEquals("3", ids(db.getWallpapers("latest", "", "", "sk")));
        db.getWallpapers("latest", "", "", "").forEach(db::addFav);
        // Only wallpaper 2, whose image is b.gif, is returned by the "gif" list.
        assertEquals("2", ids(db.getWallpapers("gif", "", "", "")));
        db.removeFav("a");
        // Favourites are removed and checked by name, so removing "a" leaves "b" liked.
        assertFalse(db.isFav("a"));
        assertTrue(db.isFav("b"));
        // newest first, re-added moves up
        add("recent", "id:1", "id:2", "id:3", "id:1");
        // Adding 1, 2, 3 and then 1 again gives the order 1, 3, 2; the argument "2" keeps the
        // first two, "13".
        assertEquals("13", ids(db.getRecentWallpapers("", "", "2")));
        add("catlist", "id:1,cat_id:1", "id:2,cat_id:2");
        // Clearing catlist with cat_id "1" leaves only category 2's wallpaper, and clearing latest
        // with "" empties the whole list.
        db.clearWallpapers("catlist", "1");
        db.clearWallpapers("latest", "");
        assertEquals("2", ids(db.getCatWallpapers("", "")));
        assertEquals("", ids(db.getWallpapers("latest", "", "", "")));
    }

    @Test
    public void failedTaskReportsZero() throws Exception {
        String[] got = {""};
        new LoadWallpaperTask(new WallpaperListener() {
            @Override
            public void onLoadStart() {
            }

            @Override
            public void onWallpapersLoaded(String s, String m, String msg, ArrayList<Wallpaper> w) {
                got[0] = s + msg.isEmpty();
            }
        }, "http://localhost:1/").execute().get();
        idle();
        // A failed load reports status "0" with a message that is not empty.
        assertEquals("0false", got[0]);
    }
}
