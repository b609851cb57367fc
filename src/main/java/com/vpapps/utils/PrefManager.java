/*
 * Keeps the wallpaper type in the private SharedPreferences file "settings" under the key
 * "wall_type", which defaults to "Portrait"; the orientation is read from that same value.
 */
package com.vpapps.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    private final SharedPreferences prefs;

    public PrefManager(Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public String getWallType() {
        return prefs.getString("wall_type", "Portrait");
    }

    public void setWallType(String type) {
        // apply() writes to disk in the background, but a getWallType in the same process sees the
        // new value at once.
        prefs.edit().putString("wall_type", type).apply();
    }

    public String getOrientation() {
        return getWallType();
    }
}
