/*
 * Fetches the home answer off the main thread and turns it into lists for a HomeListener.
 * onPreExecute reports the start, doInBackground reuses LoadWallpaperTask.get for the request, and
 * onPostExecute parses the JSON on the main thread. Missing arrays give empty lists. A failed
 * request arrives as success "0" with the error text, and the listener handles that case.
 */
package app.wallpaper.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import app.wallpaper.items.*;
import app.wallpaper.listener.HomeListener;

import java.util.ArrayList;

import org.json.*;

// get_home: the home screen's sections, reported on the main thread
public class HomeDataTask extends AsyncTask<Void, Void, JSONObject> {
    private final HomeListener listener;
    private final String url;

    public HomeDataTask(Context context, HomeListener listener, String url) {
        this.listener = listener;
        this.url = url;
    }

    @Override
    protected void onPreExecute() {
        listener.onLoadStart();
    }

    @Override
    protected JSONObject doInBackground(Void... params) {
        // get never returns null; on any failure it returns an object holding success "0" and the
        // exception text.
        return LoadWallpaperTask.get(url);
    }

    @Override
    protected void onPostExecute(JSONObject o) {
        ArrayList<Category> categories = new ArrayList<>();
        ArrayList<String> colors = new ArrayList<>();
        JSONArray cats = o.optJSONArray("categories");
        // The null check covers an answer without a "categories" array, which then yields an empty
        // list.
        for (int i = 0; cats != null && i < cats.length(); i++) {
            categories.add(new Category(cats.optJSONObject(i)));
        }
        JSONArray cols = o.optJSONArray("colors");
        for (int i = 0; cols != null && i < cols.length(); i++) {
            colors.add(cols.optString(i));
        }
        // optString gives "" for a missing key, so a failed answer arrives with method_name "".
        listener.onHomeLoaded(o.optString("success"), o.optString("method_name"),
                o.optString("message"), LoadWallpaperTask.wallpapers(o.optJSONArray("featured")),
                LoadWallpaperTask.wallpapers(o.optJSONArray("latest")),
                LoadWallpaperTask.wallpapers(o.optJSONArray("popular")), categories, colors);
    }
}
