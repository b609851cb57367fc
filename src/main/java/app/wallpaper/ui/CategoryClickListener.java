/*
 * Handles taps in the categories grid. It turns the tapped grid position into a category, then
 * opens a CategoryWallpapersFragment for it, stacked over the visible fragment, and sets that
 * category's name as the action bar title.
 */
package app.wallpaper.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.wallpaper.interfaces.OnItemClickListener;

import com.atharazka.wallpapers.freefire.R;
import com.vpapps.hdwallpaper.MainActivity;

class CategoryClickListener implements OnItemClickListener {
    final CategoriesFragment categories;

    CategoryClickListener(CategoriesFragment categories) {
        this.categories = categories;
    }

    @Override
    public void onItemClick(int position, String sectionKey) {
        // The position goes through the grid adapter's category id and back to an index in the
        // fragment's own categories list, rather than indexing that list directly; the index is
        // then used for every field read below.
        int cat_index =
                this.categories.getCategoryIndex(this.categories.gridAdapter.getCategoryId(position));
        Fragment frag = new CategoryWallpapersFragment();
        Bundle args = new Bundle();
        // The new fragment receives the category id and name as "cid" and "cname", with an empty
        // "from".
        args.putString("cid", this.categories.categories.get(cat_index).getId());
        args.putString("cname", this.categories.categories.get(cat_index).getName());
        args.putString("from", "");
        frag.setArguments(args);
        FragmentTransaction transaction = this.categories.getParentFragmentManager().beginTransaction();
        transaction.hide(this.categories.getParentFragmentManager().getFragments()
                .get(this.categories.getParentFragmentManager().getBackStackEntryCount()));
        transaction.add(R.id.frame_layout, frag,
                this.categories.categories.get(cat_index).getName());
        transaction.addToBackStack(this.categories.categories.get(cat_index).getName());
        // This commit still goes through after the activity has saved its state, at the cost of
        // the transaction being lost if the activity is later restored from that state.
        transaction.commitAllowingStateLoss();
        ((MainActivity) this.categories.getActivity()).getSupportActionBar()
                .setTitle(this.categories.categories.get(cat_index).getName());
    }
}
