/*
 * Callback pair for a page request, called on the main thread by LoadWallpaperTask: onLoadStart
 * first, then the status fields with the page's wallpapers.
 */
package app.wallpaper.listener;

import app.wallpaper.items.Wallpaper;

import java.util.ArrayList;

public interface WallpaperListener {
    void onLoadStart();

    void onWallpapersLoaded(String success, String method_name, String message,
                            ArrayList<Wallpaper> wallpapers);
}
