/*
 * Handles SearchView events for two screens by holding either a HomeFragment or a
 * WallpaperFragment and leaving the other null. On home only submits act: each one opens a new
 * WallpaperListFragment over the home screen through MainActivity.open, with pos 0 and the query,
 * so it lists the cached latest wallpapers that match. On WallpaperFragment only text changes act:
 * each change becomes the query, the list is emptied, and loadItems is called.
 */
package app.wallpaper.ui;

import android.os.Bundle;
import androidx.appcompat.widget.SearchView;
import com.vpapps.hdwallpaper.MainActivity;

// Home: a submitted query opens the matching wallpapers. WallpaperFragment: its grid follows the text.
class SearchQueryListener implements SearchView.OnQueryTextListener {
    final HomeFragment home;
    final WallpaperFragment fragment;

    SearchQueryListener(HomeFragment home) {
        this.home = home;
        fragment = null;
    }

    SearchQueryListener(WallpaperFragment fragment) {
        home = null;
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (home == null) {
            // Returning false lets the SearchView do its default submit handling.
            return false;
        }
        Bundle args = new Bundle();
        // pos 0 selects the latest list in WallpaperListFragment.load.
        args.putInt("pos", 0);
        args.putString("query", query);
        WallpaperListFragment list = new WallpaperListFragment();
        list.setArguments(args);
        ((MainActivity) home.getActivity()).open(list, query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (fragment == null) {
            return false;
        }
        fragment.query = newText;
        // Every keystroke reloads, and the list is emptied first.
        fragment.wallpapers.clear();
        fragment.loadItems();
        return true;
    }
}
