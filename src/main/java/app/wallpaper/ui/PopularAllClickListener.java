/*
 * Opens the full popular list from the home screen. It stacks a WallpaperListFragment with "pos" 1
 * over the visible fragment, adds the step to the back stack, and sets the action bar title to the
 * popular string.
 */
package app.wallpaper.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.atharazka.wallpapers.freefire.R;
import com.vpapps.hdwallpaper.MainActivity;

class PopularAllClickListener implements View.OnClickListener {
    final HomeFragment home;

    PopularAllClickListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        Fragment newFragment = new WallpaperListFragment();
        Bundle args = new Bundle();
        // The value 1 selects the popular list in the shared WallpaperListFragment; the latest
        // button passes 0 and the recent button passes 3.
        args.putInt("pos", 1);
        newFragment.setArguments(args);
        FragmentTransaction transaction = this.home.getParentFragmentManager().beginTransaction();
        transaction.hide(this.home.getParentFragmentManager().getFragments()
                .get(this.home.getParentFragmentManager().getBackStackEntryCount()));
        transaction.add(R.id.frame_layout, newFragment, this.home.getString(R.string.popular));
        // Because the step goes on the back stack under the popular tag, Back removes this
        // fragment and shows the hidden one again.
        transaction.addToBackStack(this.home.getString(R.string.popular));
        transaction.commit();
        ((MainActivity) this.home.getActivity()).getSupportActionBar()
                .setTitle(this.home.getString(R.string.popular));
    }
}
