package app.wallpaper.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.atharazka.wallpapers.freefire.R;
import com.vpapps.hdwallpaper.MainActivity;

/**
 * Opens the full popular list. The popular title string labels both the transaction and the action
 * bar.
 */
class PopularAllClickListener implements View.OnClickListener {
    final HomeFragment home;

    PopularAllClickListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        Fragment newFragment = new WallpaperListFragment();
        Bundle b3 = new Bundle();
        b3.putInt("pos", 1);
        newFragment.setArguments(b3);
        FragmentTransaction transaction3 = this.home.getParentFragmentManager().beginTransaction();
        transaction3.hide(this.home.getParentFragmentManager().getFragments()
                .get(this.home.getParentFragmentManager().getBackStackEntryCount()));
        transaction3.add(R.id.frame_layout, newFragment, this.home.getString(R.string.popular));
        transaction3.addToBackStack(this.home.getString(R.string.popular));
        transaction3.commit();
        ((MainActivity) this.home.getActivity()).getSupportActionBar()
                .setTitle(this.home.getString(R.string.popular));
    }
}
