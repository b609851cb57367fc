/*
 * Process-wide static settings and shared lists. The type flags drive WallTypeClickListener and
 * SERVER_URL prefixes image URLs. colors is replaced by each home answer, and wallpaperList passes
 * the chosen list from openDetails to the details screen.
 */
package com.vpapps.utils;

import app.wallpaper.items.Wallpaper;

import java.util.ArrayList;

public class AppConfig {
    public static String SERVER_URL = "http://localhost:8080/";
    public static boolean portraitEnabled = true, landscapeEnabled = true, squareEnabled = true;
    public static boolean isGifEnabled = true, isColorsEnabled = true;
    public static boolean adShown;
    public static ArrayList<String> colors = new ArrayList<>();
    // what the details screen shows
    public static ArrayList<Wallpaper> wallpaperList = new ArrayList<>();
}
