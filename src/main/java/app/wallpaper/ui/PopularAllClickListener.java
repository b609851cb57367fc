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
        newFragment.m(b3);
        FragmentTransaction transaction3 = this.home.r().a();
        transaction3.c(this.home.r().d().get(this.home.r().b()));
        transaction3.a(R.id.frame_layout, newFragment, this.home.a(R.string.popular));
        transaction3.a(this.home.a(R.string.popular));
        transaction3.a();
        ((MainActivity) this.home.f()).getSupportActionBar()
                .setTitle(this.home.a(R.string.popular));
    }
}
