/*
 * Wraps an Android Context and an OnItemClickListener so that screens can share small chores. It
 * builds API and image URLs from AppConfig.SERVER_URL and checks whether a network is connected.
 * It reads the display size and shows messages as a Toast or as an OK dialog. Item opens are
 * handed straight to the listener, and the ad banner is only hidden.
 */
package com.vpapps.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.net.*;
import android.view.View;
import android.widget.*;

import app.wallpaper.interfaces.OnItemClickListener;

public class LayoutHelper {
    private final Context context;
    private final OnItemClickListener listener;

    public LayoutHelper(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void openItem(int position, String section) {
        // The position and section pass through unchanged, so the listener alone decides what
        // opening an item does.
        listener.onItemClick(position, section);
    }

    // the extra strings are not sent
    public String getApiUrl(String method, int page, String catId, String type, String... more) {
        // The URL is plain concatenation with no URL encoding. For example, method "get_home",
        // page 1, catId "3" and type "Portrait" give SERVER_URL +
        // "api.php?method=get_home&page=1&cat_id=3&type=Portrait".
        return AppConfig.SERVER_URL + "api.php?method=" + method + "&page=" + page + "&cat_id="
                + catId + "&type=" + type;
    }

    public String getImageUrl(String file, String screen) {
        return AppConfig.SERVER_URL + "images/" + file;
    }

    public boolean isNetworkAvailable() {
        // getActiveNetworkInfo gives null when there is no default network, so that case returns
        // false rather than failing.
        NetworkInfo info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public void showSnackbar(View view, String message) {
        // The message is shown as a short Toast on the context.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showError(String title, String message) {
        // A null listener on the positive button means OK only dismisses the dialog.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    // ads are not rebuilt, so the banner space is hidden
    public void loadAdBanner(LinearLayout container) {
        container.setVisibility(View.GONE);
    }
}
