/*
 * Fetches one JSON answer for a page of wallpapers and hands it to a WallpaperListener. The static
 * helpers get and wallpapers do the request and the parsing, and HomeDataTask uses them as well.
 * get reads the whole response body and never throws; any failure becomes a JSON object with
 * success "0", so onPostExecute always has an object to read. wallpapers turns a possibly missing
 * array into a list, which is empty when the array is absent.
 */
package app.wallpaper.asynctask;

import android.os.AsyncTask;

import app.wallpaper.items.Wallpaper;
import app.wallpaper.listener.WallpaperListener;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

import org.json.*;

// a page of wallpapers, reported on the main thread
public class LoadWallpaperTask extends AsyncTask<Void, Void, JSONObject> {
    private final WallpaperListener listener;
    private final String url;

    public LoadWallpaperTask(WallpaperListener listener, String url) {
        this.listener = listener;
        this.url = url;
    }

    @Override
    protected void onPreExecute() {
        listener.onLoadStart();
    }

    @Override
    protected JSONObject doInBackground(Void... params) {
        return get(url);
    }

    @Override
    protected void onPostExecute(JSONObject o) {
        listener.onWallpapersLoaded(o.optString("success"), o.optString("method_name"),
                o.optString("message"), wallpapers(o.optJSONArray("wallpapers")));
    }

    // a failed request answers success "0" with the error as message
    static JSONObject get(String url) {
        try (InputStream in = new URL(url).openStream()) {
            // The "\\A" delimiter makes the scanner return the whole stream as one token; an empty
            // body makes next throw NoSuchElementException, and the catch turns that into a failed
            // answer.
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            HashMap<String, String> failed = new HashMap<>();
            failed.put("success", "0");
            // e.toString gives the exception class and its message, and the listener receives this
            // as message.
            failed.put("message", e.toString());
            return new JSONObject(failed);
        }
    }

    static ArrayList<Wallpaper> wallpapers(JSONArray a) {
        ArrayList<Wallpaper> list = new ArrayList<>();
        // A null array, as from a missing key, yields an empty list.
        for (int i = 0; a != null && i < a.length(); i++) {
            list.add(new Wallpaper(a.optJSONObject(i)));
        }
        return list;
    }
}
