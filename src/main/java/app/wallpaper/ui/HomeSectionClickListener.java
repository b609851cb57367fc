/*
 * Opens the right screen for a tap in a home section. Wallpaper sections copy their list into the
 * shared AppConfig.wallpaperList and start the details activity at the tapped index. The category
 * section stacks a category wallpaper fragment over the visible one.
 */
package app.wallpaper.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.wallpaper.interfaces.OnItemClickListener;

import com.atharazka.wallpapers.freefire.R;
import com.vpapps.hdwallpaper.MainActivity;
import com.vpapps.hdwallpaper.WallPaperDetailsActivity;
import com.vpapps.utils.AppConfig;

/**
 * Routes clicks from the home sections built by LayoutHelper. position is the item index within
 * that section, and sectionKey is the section key.
 */
class HomeSectionClickListener implements OnItemClickListener {
    final HomeFragment home;

    HomeSectionClickListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onItemClick(int position, String sectionKey) {
        Intent in;
        // The interstitial is attempted on every tap before the key is checked, including taps
        // that open a category or match no key.
        this.home.showInterstitialAd();
        // the details screen reads its wallpapers from the shared list
        switch (sectionKey) {
            case "recent":
                in = new Intent(this.home.getActivity(), WallPaperDetailsActivity.class);
                // Clearing first means the details screen sees only this section's items, so the
                // position lines up with the copied list; for example, tapping item 3 in recent
                // opens recentList item 3.
                AppConfig.wallpaperList.clear();
                AppConfig.wallpaperList.addAll(this.home.recentList);
                break;
            case "featured":
                in = new Intent(this.home.getActivity(), WallPaperDetailsActivity.class);
                AppConfig.wallpaperList.clear();
                AppConfig.wallpaperList.addAll(this.home.featuredList);
                break;
            // Here position indexes categoryList and must be in range. The category name is used
            // for the transaction and as the action-bar title.
            case "cat":
                Fragment frag = new CategoryWallpapersFragment();
                Bundle args = new Bundle();
                args.putString("cid", this.home.categoryList.get(position).getId());
                args.putString("cname", this.home.categoryList.get(position).getName());
                args.putString("from", "");
                frag.setArguments(args);
                // The hide below takes the fragment whose index equals the back-stack count, the
                // top one when each entry added one fragment above the root.
                FragmentTransaction transaction = this.home.getParentFragmentManager().beginTransaction();
                transaction.hide(this.home.getParentFragmentManager().getFragments()
                        .get(this.home.getParentFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.frame_layout, frag, this.home.categoryList
                        .get(position).getName());
                transaction.addToBackStack(this.home.categoryList.get(position).getName());
                transaction.commit();
                ((MainActivity) this.home.getActivity()).getSupportActionBar()
                        .setTitle(this.home.categoryList.get(position).getName());
                // Returns early because this case starts no activity, so the intent code below
                // must be skipped.
                return;
            case "latest":
                in = new Intent(this.home.getActivity(), WallPaperDetailsActivity.class);
                AppConfig.wallpaperList.clear();
                AppConfig.wallpaperList.addAll(this.home.latestList);
                break;
            case "popular":
                in = new Intent(this.home.getActivity(), WallPaperDetailsActivity.class);
                AppConfig.wallpaperList.clear();
                AppConfig.wallpaperList.addAll(this.home.popularList);
                break;
            default:
                // An unknown key does nothing beyond the interstitial attempt already made.
                return;
        }
        // The details activity receives the index as the "pos" extra.
        in.putExtra("pos", position);
        this.home.startActivity(in);
    }
}
