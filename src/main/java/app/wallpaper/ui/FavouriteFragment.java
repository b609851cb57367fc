/*
 * Shows the user's favourites in a pager with wallpapers at position 0 and gifs at position 1,
 * plus two text tabs that switch pages and show which page is current. onCreateView sets pageCount
 * before the pager gets its adapter, because the adapter's getCount reads that field; with gifs
 * disabled it drops to one page and the tab row is hidden. Tab clicks and page changes are handled
 * by listener objects given this fragment, and clicks also get the pager. updateTabs has package
 * access, so those same-package listeners can reach it.
 */
package app.wallpaper.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.atharazka.wallpapers.freefire.R;
import com.vpapps.utils.AppConfig;

public class FavouriteFragment extends Fragment {

    // wallpaper page, plus the gif page when gifs are enabled
    private int pageCount = 2;
    /**
     * Both are null until onCreateView runs, so updateTabs must not be called before the view
     * exists.
     */
    private TextView wallTab, gifTab;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_favourite, container, false);
        LinearLayout ll_fav = v.findViewById(R.id.ll_fav);

        // This must come before setAdapter below, since the pager asks getCount for the page total
        // when the adapter is attached.
        if (!AppConfig.isGifEnabled) {
            pageCount = 1;
            ll_fav.setVisibility(View.GONE);
        }

        // The child fragment manager makes the pages nested fragments owned by this fragment
        // rather than by the activity.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        ViewPager tabPager = v.findViewById(R.id.container_fav);
        tabPager.setAdapter(pagerAdapter);
        tabPager.setOffscreenPageLimit(3);

        wallTab = v.findViewById(R.id.tv_tab_wall);
        gifTab = v.findViewById(R.id.tv_tabs_gif);

        tabPager.addOnPageChangeListener(new TabPageChangeListener(this));

        wallTab.setOnClickListener(new WallTabClickListener(this, tabPager));
        gifTab.setOnClickListener(new GifTabClickListener(this, tabPager));
        return v;
    }

    /**
     * A position of 0 selects the wallpaper tab, and any other value selects the gif tab.
     */
    void updateTabs(int position) {
        // For example, position 1 gives the gif tab the accent colour and the selected background,
        // and the wallpaper tab white text and the unselected background.
        if (position == 0) {
            wallTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
            gifTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            wallTab.setBackgroundResource(R.drawable.bg_tab_fav_selected);
            gifTab.setBackgroundResource(R.drawable.bg_tab_fav_unselected);
        } else {
            gifTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
            wallTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            gifTab.setBackgroundResource(R.drawable.bg_tab_fav_selected);
            wallTab.setBackgroundResource(R.drawable.bg_tab_fav_unselected);
        }
    }


    /**
     * As an inner class, getCount reads the outer fragment's current pageCount, so the page total
     * follows the gif setting.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    return WallpaperFragment.newInstance(position);
                case 1:
                    return GifFragment.newInstance(position);
                // This case is reached only if getCount returns more than 2, and it yields another
                // wallpaper page.
                default:
                    return WallpaperFragment.newInstance(position);
            }
        }
    }
}
