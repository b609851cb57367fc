/*
 * Callback pair for the home request, both called on the main thread by HomeDataTask: onLoadStart
 * before the request starts, then onHomeLoaded with the status fields and the parsed sections.
 */
package app.wallpaper.listener;

import app.wallpaper.items.*;

import java.util.ArrayList;

public interface HomeListener {
    void onLoadStart();

    void onHomeLoaded(String success, String method_name, String message,
                      ArrayList<Wallpaper> featured, ArrayList<Wallpaper> latest,
                      ArrayList<Wallpaper> popular, ArrayList<Category> categories,
                      ArrayList<String> colors);
}
