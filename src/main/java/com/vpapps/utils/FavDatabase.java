/*
 * Local SQLite cache in two tables. wallpapers holds several named lists in one table, such as
 * "fav", "gif", "recent", "latest", "featured" and "catlist", with each row keyed by list and id;
 * categories is keyed by id. Writes use INSERT OR REPLACE and reads order by rowid, so the order
 * of adding decides list order. All wallpaper reads go through find, which filters by list,
 * optional category, optional type and a text match, then orders and limits.
 */
package com.vpapps.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.*;

import app.wallpaper.items.*;

import java.util.ArrayList;

// wallpapers keyed by (list, id), a re-added row moving to the end; and the categories
public class FavDatabase extends SQLiteOpenHelper {
    public FavDatabase(Context context) {
        super(context, "wallpapers.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Columns other than views have no declared type, so SQLite stores the strings as given;
        // find reads the columns by index in this order.
        db.execSQL("CREATE TABLE wallpapers (list, id, name, title, image, thumb, cat_id, type,"
                + " views INTEGER, colors, PRIMARY KEY (list, id))");
        db.execSQL("CREATE TABLE categories (id PRIMARY KEY, name, image)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Asking for the writable database once creates the file and the tables if they do not exist
     * yet.
     */
    public void open() {
        getWritableDatabase();
    }

    public void addFav(Wallpaper w) {
        // An image name ending in ".gif" goes to the "gif" list, and any other to "fav".
        addWallpaper(w, w.getImage().endsWith(".gif") ? "gif" : "fav");
    }

    /**
     * Deletes by name from both favourite lists, because addFav may have put the wallpaper in
     * either one.
     */
    public void removeFav(String name) {
        getWritableDatabase().execSQL("DELETE FROM wallpapers WHERE list IN ('fav', 'gif')"
                + " AND name = ?", new String[]{name});
    }

    public boolean isFav(String name) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT 1 FROM wallpapers"
                + " WHERE list IN ('fav', 'gif') AND name = ?", new String[]{name})) {
            return c.moveToFirst();
        }
    }

    public void addWallpaper(Wallpaper w, String list) {
        getWritableDatabase().execSQL("INSERT OR REPLACE INTO wallpapers VALUES (?,?,?,?,?,?,?,?,?,?)",
                new Object[]{list, w.getId(), w.getName(), w.getTitle(), w.getImage(),
                        w.getThumbnail(), w.getCatId(), w.getType(), w.getViews(), w.getColors()});
    }

    // catId "" clears the whole list
    public void clearWallpapers(String list, String catId) {
        // The test "? IN ('', cat_id)" is true for every row when catId is "", and otherwise only
        // where cat_id equals it. For example, clearWallpapers("catlist", "5") removes only
        // category 5's rows.
        getWritableDatabase().execSQL("DELETE FROM wallpapers WHERE list = ? AND ? IN ('', cat_id)",
                new String[]{list, catId});
    }

    public ArrayList<Wallpaper> getWallpapers(String list, String order, String type, String query) {
        // Any order other than "views" falls back to rowid, the order in which rows were added.
        return find(list, "", type, query, order.equals("views") ? "views DESC" : "rowid", "");
    }

    public ArrayList<Wallpaper> getRecentWallpapers(String type, String query, String limit) {
        // rowid DESC puts the most recently added row first; limit "" means no limit.
        return find("recent", "", type, query, "rowid DESC", limit);
    }

    public ArrayList<Wallpaper> getCatWallpapers(String catId, String type) {
        return find("catlist", catId, type, "", "rowid", "");
    }

    // "" in catId or type matches any
    private ArrayList<Wallpaper> find(String list, String catId, String type, String query,
                                      String order, String limit) {
        // For query "" the pattern is "%%", which matches any non-null text, so no text filter
        // applies.
        String q = "%" + query + "%";
        ArrayList<Wallpaper> result = new ArrayList<>();
        // LIMIT -1 means no limit in SQLite and is used when limit is "".
        try (Cursor c = getReadableDatabase().rawQuery("SELECT * FROM wallpapers WHERE list = ?"
                + " AND ? IN ('', cat_id) AND ? IN ('', type) AND (name LIKE ? OR title LIKE ?"
                + " OR colors LIKE ?) ORDER BY " + order + " LIMIT ?",
                new String[]{list, catId, type, q, q, q, limit.isEmpty() ? "-1" : limit})) {
            while (c.moveToNext()) {
                // Column 0 is the list name and is skipped; columns 1 to 9 match the order of the
                // Wallpaper constructor.
                result.add(new Wallpaper(c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5), c.getString(6), c.getString(7),
                        c.getInt(8), c.getString(9)));
            }
        }
        return result;
    }

    public void addCategory(Category c) {
        // A category whose id already exists replaces the old row.
        getWritableDatabase().execSQL("INSERT OR REPLACE INTO categories VALUES (?,?,?)",
                new String[]{c.getId(), c.getName(), c.getImage()});
    }

    public ArrayList<Category> getCategories() {
        ArrayList<Category> result = new ArrayList<>();
        // rowid order gives categories in the order they were added, with a replaced row counting
        // as newly added.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT * FROM categories ORDER BY rowid", null)) {
            while (c.moveToNext()) {
                result.add(new Category(c.getString(0), c.getString(1), c.getString(2)));
            }
        }
        return result;
    }
}
