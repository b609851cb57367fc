/*
 * Opens the full recent list from the home screen. It stacks a WallpaperListFragment with "pos" 3
 * over the visible fragment, adds the step to the back stack, and sets the action bar title to the
 * recent wallpaper string.
 */
package app.wallpaper.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.atharazka.wallpapers.freefire.R;
import com.vpapps.hdwallpaper.MainActivity;

class RecentAllClickListener implements View.OnClickListener {
    final HomeFragment home;

    RecentAllClickListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        Fragment recentFragment = new WallpaperListFragment();
        Bundle args = new Bundle();
        // The value 3 selects the recent list in the shared WallpaperListFragment, unlike 0 for
        // latest and 1 for popular.
        args.putInt("pos", 3);
        recentFragment.setArguments(args);
        FragmentTransaction transaction = this.home.getParentFragmentManager().beginTransaction();
        // Hides the fragment at the index equal to the back-stack count; with no entries yet that
        // is index 0, the home fragment.
        transaction.hide(this.home.getParentFragmentManager().getFragments()
                .get(this.home.getParentFragmentManager().getBackStackEntryCount()));
        transaction.add(R.id.frame_layout, recentFragment, this.home.getString(R.string.recent_wallpaper));
        transaction.addToBackStack(this.home.getString(R.string.recent_wallpaper));
        transaction.commit();
        ((MainActivity) this.home.getActivity()).getSupportActionBar()
                .setTitle(this.home.getString(R.string.recent_wallpaper));
    }
}
