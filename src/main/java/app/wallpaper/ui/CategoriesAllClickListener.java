package app.wallpaper.ui;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.atharazka.wallpapers.freefire.R;
import com.vpapps.hdwallpaper.MainActivity;

/**
 * Opens the category grid. Unlike the list buttons, it passes no argument bundle.
 */
class CategoriesAllClickListener implements View.OnClickListener {
    final HomeFragment home;

    CategoriesAllClickListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        CategoriesFragment catFragment = new CategoriesFragment();
        FragmentTransaction transaction4 = this.home.r().a();
        transaction4.c(this.home.r().d().get(this.home.r().b()));
        transaction4.a(R.id.frame_layout, catFragment, this.home.a(R.string.categories));
        transaction4.a(this.home.a(R.string.categories));
        transaction4.a();
        ((MainActivity) this.home.f()).getSupportActionBar()
                .setTitle(this.home.a(R.string.categories));
    }
}
