/*
 * Opens the full latest list from the home screen. It stacks a WallpaperListFragment with "pos" 0
 * over the visible fragment, adds the step to the back stack, and sets the action bar title to the
 * latest string.
 */
package app.wallpaper.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.atharazka.wallpapers.freefire.R;
import com.vpapps.hdwallpaper.MainActivity;

class LatestAllClickListener implements View.OnClickListener {
    final HomeFragment home;

    LatestAllClickListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        Fragment newFragment = new WallpaperListFragment();
        Bundle args = new Bundle();
        // The value 0 is the only thing that sets this apart from the popular button (1) and the
        // recent button (3), which build the same fragment type.
        args.putInt("pos", 0);
        newFragment.setArguments(args);
        FragmentTransaction transaction = this.home.getParentFragmentManager().beginTransaction();
        // Hides the fragment whose index equals the back-stack count, the visible one when there
        // is one fragment per entry above the root.
        transaction.hide(this.home.getParentFragmentManager().getFragments()
                .get(this.home.getParentFragmentManager().getBackStackEntryCount()));
        transaction.add(R.id.frame_layout, newFragment, this.home.getString(R.string.latest));
        transaction.addToBackStack(this.home.getString(R.string.latest));
        transaction.commit();
        ((MainActivity) this.home.getActivity()).getSupportActionBar()
                .setTitle(this.home.getString(R.string.latest));
    }
}
