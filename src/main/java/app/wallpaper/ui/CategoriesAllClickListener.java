/*
 * Handles the home screen's "all categories" button by stacking a new categories fragment over the
 * current one in the parent fragment manager and then setting the action bar title to the
 * categories string.
 */
package app.wallpaper.ui;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.atharazka.wallpapers.freefire.R;
import com.vpapps.hdwallpaper.MainActivity;

class CategoriesAllClickListener implements View.OnClickListener {
    final HomeFragment home;

    CategoriesAllClickListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        CategoriesFragment catFragment = new CategoriesFragment();
        FragmentTransaction transaction = this.home.getParentFragmentManager().beginTransaction();
        // Hides the fragment whose list index equals the back-stack entry count. That is the
        // visible one when the manager holds the root fragment plus one fragment per entry; with
        // no entries it is index 0, the home fragment.
        transaction.hide(this.home.getParentFragmentManager().getFragments()
                .get(this.home.getParentFragmentManager().getBackStackEntryCount()));
        transaction.add(R.id.frame_layout, catFragment, this.home.getString(R.string.categories));
        // Putting the transaction on the back stack lets Back remove the categories fragment and
        // show the hidden one again.
        transaction.addToBackStack(this.home.getString(R.string.categories));
        transaction.commit();
        ((MainActivity) this.home.getActivity()).getSupportActionBar()
                .setTitle(this.home.getString(R.string.categories));
    }
}
