package com.vpapps.utils;

import app.wallpaper.items.Wallpaper;

import java.util.ArrayList;

/** App-wide settings and shared lists. */
public class AppConfig {
    public static String SERVER_URL = "http://localhost:8080/";
    public static boolean portraitEnabled = true, landscapeEnabled = true, squareEnabled = true;
    public static boolean isGifEnabled = true, isColorsEnabled = true;
    public static boolean adShown;
    // colour hex strings from get_home
    public static ArrayList<String> colors = new ArrayList<>();
    // what the details screen shows
    public static ArrayList<Wallpaper> wallpaperList = new ArrayList<>();
}
