/*
 * Holds one wallpaper's fields, filled either from a server JSON object or from a row of the
 * wallpapers table. Both paths go through the main constructor. It takes the fields in the same
 * order as the table's columns after list, and FavDatabase relies on that when it reads rows by
 * index.
 */
package app.wallpaper.items;

import org.json.JSONObject;

// the name is the favourites key
public class Wallpaper {
    /**
     * Every field except views is kept as the string the server or database gave.
     */
    private final String id, name, title, image, thumbnail, catId, type, colors;
    private final int views;

    public Wallpaper(String id, String name, String title, String image, String thumbnail,
                     String catId, String type, int views, String colors) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.image = image;
        this.thumbnail = thumbnail;
        this.catId = catId;
        this.type = type;
        this.views = views;
        this.colors = colors;
    }

    public Wallpaper(JSONObject o) {
        // JSON keys differ from field names in two places: "thumb" fills thumbnail and "cat_id"
        // fills catId. A missing views key gives 0.
        this(o.optString("id"), o.optString("name"), o.optString("title"), o.optString("image"),
                o.optString("thumb"), o.optString("cat_id"), o.optString("type"), o.optInt("views"),
                o.optString("colors"));
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getTitle() { return title; }
    public String getImage() { return image; }
    public String getThumbnail() { return thumbnail; }
    public String getCatId() { return catId; }
    public String getType() { return type; }
    public int getViews() { return views; }
    public String getColors() { return colors; }
}
