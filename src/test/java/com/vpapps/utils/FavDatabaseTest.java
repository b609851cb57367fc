package com.vpapps.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.wallpaper.asynctask.LoadWallpaperTask;
import app.wallpaper.items.Wallpaper;
import app.wallpaper.listener.WallpaperListener;
import app.wallpaper.ui.AppTest;

import java.util.ArrayList;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FavDatabaseTest extends AppTest {
    final FavDatabase db = new FavDatabase(RuntimeEnvironment.getApplication());

    static String ids(ArrayList<Wallpaper> list) {
        return list.stream().map(Wallpaper::getId).collect(Collectors.joining(" "));
    }

    void add(String list, String... walls) throws Exception {
        for (String w : walls) {
            db.addWallpaper(new Wallpaper(new JSONObject("{" + w + "}")), list);
        }
    }

    @Test
    public void favouritesGoByNameAndGifsToTheirList() throws Exception {
        db.addFav(new Wallpaper(new JSONObject("{id:1,name:a,image:a.png}")));
        db.addFav(new Wallpaper(new JSONObject("{id:2,name:b,image:b.gif}")));
        assertEquals("1", ids(db.getWallpapers("fav", "", "", "")));
        assertEquals("2", ids(db.getWallpapers("gif", "", "", "")));
        assertTrue(db.isFav("a") && db.isFav("b"));
        db.removeFav("a");
        db.removeFav("b");
        assertFalse(db.isFav("a") || db.isFav("b"));
    }

    @Test
    public void listsFilterByTypeOrderAndQuery() throws Exception {
        add("latest", "id:1,type:Portrait,views:5,colors:'#E53935'", "id:2,type:Square,views:50",
                "id:3,type:Portrait,views:9,name:sky,title:Blue,colors:'#43A047'");
        add("featured", "id:4,type:Portrait");
        assertEquals("1 2 3", ids(db.getWallpapers("latest", "", "", "")));
        assertEquals("1 3", ids(db.getWallpapers("latest", "", "Portrait", "")));
        assertEquals("3 1", ids(db.getWallpapers("latest", "views", "Portrait", "")));
        for (String query : new String[]{"sky", "Blue", "#43A047"}) {
            assertEquals("3", ids(db.getWallpapers("latest", "", "", query)));
        }
    }

    @Test
    public void recentIsNewestFirstAndLimited() throws Exception {
        add("recent", "id:1,type:Portrait", "id:2,type:Portrait", "id:3,type:Square",
                "id:1,type:Portrait");
        assertEquals("1 2", ids(db.getRecentWallpapers("Portrait", "", "")));
        assertEquals("1 3", ids(db.getRecentWallpapers("", "", "2")));
    }

    @Test
    public void catlistClearsOneCategoryOrAll() throws Exception {
        add("catlist", "id:1,cat_id:1", "id:2,cat_id:2,type:Square", "id:3,cat_id:2");
        add("latest", "id:1,cat_id:1");
        db.clearWallpapers("catlist", "1");
        assertEquals("", ids(db.getCatWallpapers("1", "")));
        assertEquals("2 3", ids(db.getCatWallpapers("2", "")));
        assertEquals("2", ids(db.getCatWallpapers("2", "Square")));
        db.clearWallpapers("catlist", "");
        assertEquals("", ids(db.getCatWallpapers("2", "")));
        assertEquals("1", ids(db.getWallpapers("latest", "", "", "")));
    }

    @Test
    public void taskReportsFailureWhenServerIsDown() throws Exception {
        ArrayList<String> got = new ArrayList<>();
        new LoadWallpaperTask(new WallpaperListener() {
            @Override
            public void onLoadStart() {
                got.add("start");
            }

            @Override
            public void onWallpapersLoaded(String success, String method_name, String message,
                                           ArrayList<Wallpaper> wallpapers) {
                got.add(success + wallpapers.size() + message.isEmpty());
            }
        }, "http://localhost:1/api.php?method=get_home").execute().get();
        idle();
        assertEquals("[start, 00false]", got.toString());
    }
}
