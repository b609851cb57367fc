package app.wallpaper.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.atharazka.wallpapers.freefire.R;
import com.vpapps.hdwallpaper.MainActivity;

/**
 * Opens the full latest list, with the same steps as the recent button.
 */
class LatestAllClickListener implements View.OnClickListener {
    final HomeFragment home;

    LatestAllClickListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        Fragment newFragment = new WallpaperListFragment();
        Bundle b2 = new Bundle();
        // The same title string goes to the transaction twice and then to the action bar, so all
        // three change together.
        b2.putInt("pos", 0);
        newFragment.m(b2);
        FragmentTransaction transaction2 = this.home.r().a();
        transaction2.c(this.home.r().d().get(this.home.r().b()));
        transaction2.a(R.id.frame_layout, newFragment, this.home.a(R.string.latest));
        transaction2.a(this.home.a(R.string.latest));
        transaction2.a();
        ((MainActivity) this.home.f()).getSupportActionBar()
                .setTitle(this.home.a(R.string.latest));
    }
}
