/*
 * Builds the home screen: a wall-type switch button, a carousel of popular wallpapers, and
 * horizontal rows for recent, latest and popular wallpapers and for categories. onCreateView opens
 * the favourites database, settles the wall type in PrefManager and wires the views, then calls
 * loadHomeData. That method either starts a network task or fills the lists from the local
 * database and calls setupAdapters. setupAdapters binds the lists to animated adapters and the
 * pager, then updateSectionVisibility hides sections with nothing to show. The listener classes in
 * this package keep a reference to the fragment and read its package-private lists and helpers
 * when their events fire.
 */
package app.wallpaper.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import anim.recycler.item.adapters.AnimatedAdapterWrapper;
import anim.recycler.item.adapters.BaseAnimatedAdapter;
import app.ads.interstitial.core.AdHelper;
import app.wallpaper.adapter.CategoryAdapter;
import app.wallpaper.adapter.WallpaperAdapter;
import app.wallpaper.asynctask.HomeDataTask;
import app.wallpaper.items.Category;
import app.wallpaper.items.Wallpaper;

import com.atharazka.wallpapers.freefire.R;
import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.like.LikeButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.vpapps.utils.AppConfig;
import com.vpapps.utils.FavDatabase;
import com.vpapps.utils.LayoutHelper;
import com.vpapps.utils.PrefManager;
import com.vpapps.utils.RecyclerItemClickListener;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;

public class HomeFragment extends Fragment {
    FloatingActionButton wallTypeButton;
    AdHelper interstitialAd;
    HorizontalInfiniteCycleViewPager infiniteViewPager;
    HomePagerAdapter pagerAdapter;
    FavDatabase favDatabase;
    LayoutHelper layoutHelper;
    private RecyclerView recentRecycler;
    private RecyclerView latestRecycler;
    private RecyclerView popularRecycler;
    private RecyclerView categoryRecycler;
    private CategoryAdapter categoryAdapter;
    private View recentView;
    private View latestView;
    private View popularView;
    private WallpaperAdapter recentAdapter;
    private WallpaperAdapter latestAdapter;
    private WallpaperAdapter popularAdapter;
    ArrayList<Wallpaper> featuredList;
    ArrayList<Wallpaper> recentList;
    ArrayList<Wallpaper> latestList;
    ArrayList<Wallpaper> popularList;
    ArrayList<Category> categoryList;
    private LinearLayout recentLayout;
    private LinearLayout latestLayout;
    private LinearLayout popularLayout;
    private LinearLayout categoryLayout;
    private Button recentAllButton;
    private Button latestAllButton;
    private Button popularAllButton;
    private Button categoryAllButton;
    LinearLayout mainLayout;
    CircularProgressBar progressBar;
    PrefManager prefManager;
    /**
     * Besides hiding the switch button, this flag also stops the auto-scroll posted at the end of
     * setupAdapters. onCreateView sets it true exactly when at most one wall type is enabled.
     */
    private Boolean wallTypeButtonHidden = false;
    /**
     * Built together with the fragment and attached to the search view every time the options menu
     * is created.
     */
    private SearchView.OnQueryTextListener queryListener = new SearchQueryListener(this);

    /**
     * Carousel pages, one per entry of popularList; each page shows a thumbnail, a title and a
     * favourite heart.
     */
    class HomePagerAdapter extends PagerAdapter {
        private LayoutInflater inflater = HomeFragment.this.getLayoutInflater();
        // outer fragment, read by the listeners this adapter creates
        final HomeFragment home = HomeFragment.this;

        private HomePagerAdapter() {}

        @Override
        public int getCount() {
            // Reads the field at call time, so a list that loadHomeData reassigned is picked up
            // once notifyDataSetChanged runs.
            return HomeFragment.this.popularList.size();
        }

        // every page is rebuilt on refresh
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int position) {
            // Inflated without attaching; the view is added to the container by hand below and
            // returned as the key for this page.
            View view = this.inflater.inflate(R.layout.layout_viewpager_home, viewGroup, false);
            RoundedImageView rivPager = view.findViewById(R.id.iv_vp_home);
            TextView categoryText = view.findViewById(R.id.tv_pager_cat);
            RelativeLayout relativeLayout = view.findViewById(R.id.rl);
            LikeButton likeButton = view.findViewById(R.id.button_pager_fav);
            // The heart starts filled when the database holds a favourite with this wallpaper's
            // name.
            likeButton.setLiked(HomeFragment.this.favDatabase
                    .isFav(HomeFragment.this.popularList.get(position).getName()));
            // The listener keeps this position and uses the page layout as the parent for its
            // snackbar.
            likeButton.setOnLikeListener(new FavoriteLikeListener(this, position, relativeLayout));
            categoryText.setText(HomeFragment.this.popularList.get(position).getTitle());
            // LayoutHelper builds the thumbnail URL, with the home string as its second argument;
            // the placeholder shows until Picasso has loaded the image.
            RequestCreator request = Picasso.get()
                    .load(HomeFragment.this.layoutHelper.getImageUrl(HomeFragment.this.popularList
                            .get(position).getThumbnail(), HomeFragment.this.getString(R.string.home)));
            request.placeholder(R.drawable.placeholder_wall);
            request.into(rivPager);
            relativeLayout.setOnClickListener(new PagerClickListener(this));
            viewGroup.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
            // Removes the view that instantiateItem returned for this page.
            viewGroup.removeView((View) obj);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is keyed by its own view, so a view matches only the object it was
            // returned as.
            return view.equals(object);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        this.favDatabase = new FavDatabase(getActivity());
        this.favDatabase.open();
        this.prefManager = new PrefManager(getActivity());
        this.layoutHelper = new LayoutHelper(getActivity(), new HomeSectionClickListener(this));
        this.featuredList = new ArrayList<>();
        this.recentList = new ArrayList<>();
        this.latestList = new ArrayList<>();
        this.popularList = new ArrayList<>();
        this.categoryList = new ArrayList<>();
        this.wallTypeButton = view.findViewById(R.id.fab_wallType);
        // choose the wall type from the enabled ones; with a single usable type the switch button is hidden
        if (AppConfig.portraitEnabled && AppConfig.landscapeEnabled && AppConfig.squareEnabled ||
                AppConfig.portraitEnabled && AppConfig.landscapeEnabled ||
                AppConfig.portraitEnabled && AppConfig.squareEnabled) {
            // Reached when portrait is enabled together with landscape or square. The stored type
            // is written back unchanged and the switch button stays visible.
            this.wallTypeButtonHidden = false;
            this.prefManager.setWallType(this.prefManager.getWallType());
        } else if (!AppConfig.squareEnabled || !AppConfig.landscapeEnabled) {
            // Reached when at most one type is enabled. For example, with only landscape on,
            // portrait fails the first test and square being off passes this one, so "Landscape"
            // is stored.
            this.wallTypeButtonHidden = true;
            String wallType;
            if (AppConfig.portraitEnabled) {
                wallType = "Portrait";
            } else if (AppConfig.landscapeEnabled) {
                wallType = "Landscape";
            } else {
                wallType = AppConfig.squareEnabled ? "Square" : "";
            }
            this.prefManager.setWallType(wallType);
            // With a single type there is nothing to switch to.
            this.wallTypeButton.setVisibility(View.GONE);
        } else if (this.prefManager.getWallType().equals("Portrait")) {
            // Only landscape and square are enabled at this point, so a stored portrait type is
            // replaced with landscape; any other stored value is kept by the branch below.
            this.prefManager.setWallType("Landscape");
            this.wallTypeButtonHidden = false;
        } else {
            this.wallTypeButtonHidden = false;
            this.prefManager.setWallType(this.prefManager.getWallType());
        }
        // Runs after the type is settled, so the icon matches the value now stored.
        updateWallTypeIcon();
        this.wallTypeButton.setOnClickListener(new WallTypeClickListener(this));
        this.recentLayout = view.findViewById(R.id.ll_recent);
        this.latestLayout = view.findViewById(R.id.ll_latest);
        this.popularLayout = view.findViewById(R.id.ll_popular);
        this.categoryLayout = view.findViewById(R.id.ll_cat);
        this.categoryAllButton = view.findViewById(R.id.button_cat_all);
        this.recentAllButton = view.findViewById(R.id.button_recent_all);
        this.latestAllButton = view.findViewById(R.id.button_latest_all);
        this.popularAllButton = view.findViewById(R.id.button_popular_all);
        this.recentView = view.findViewById(R.id.view_recent);
        this.latestView = view.findViewById(R.id.view_latest);
        this.popularView = view.findViewById(R.id.view_popular);
        LinearLayout adContainer = view.findViewById(R.id.ll_adView1);
        this.layoutHelper.loadAdBanner(adContainer);
        this.recentRecycler = view.findViewById(R.id.rv_home_recent);
        // A fixed size lets the RecyclerView skip re-measuring itself when its adapter contents
        // change.
        this.recentRecycler.setHasFixedSize(true);
        // Horizontal, not reversed. Each row gets its own manager because a
        // layout manager cannot be shared between RecyclerViews.
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        this.recentRecycler.setLayoutManager(layoutManager);
        this.latestRecycler = view.findViewById(R.id.rv_home_latest);
        this.latestRecycler.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        this.latestRecycler.setLayoutManager(layoutManager);
        this.popularRecycler = view.findViewById(R.id.rv_home_popular);
        this.popularRecycler.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        this.popularRecycler.setLayoutManager(layoutManager);
        this.categoryRecycler = view.findViewById(R.id.rv_home_cat);
        this.categoryRecycler.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        this.categoryRecycler.setLayoutManager(layoutManager);
        this.mainLayout = view.findViewById(R.id.ll_main_home);
        this.progressBar = view.findViewById(R.id.pb_home);
        AppConfig.adShown = false;
        this.recentAllButton.setOnClickListener(new RecentAllClickListener(this));
        this.latestAllButton.setOnClickListener(new LatestAllClickListener(this));
        this.popularAllButton.setOnClickListener(new PopularAllClickListener(this));
        this.categoryAllButton.setOnClickListener(new CategoriesAllClickListener(this));
        // Taps on category items go to ColorClickListener through a touch listener on the
        // RecyclerView, not through the adapter.
        this.categoryRecycler
                .addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new ColorClickListener(this)));

        this.infiniteViewPager =
                view.findViewById(R.id.infinitViewPager);
        this.infiniteViewPager.setInterpolator(new OvershootInterpolator());
        // The carousel starts at 60% of the screen width in height, e.g. 648 px on a 1080 px wide
        // screen, with 50 px side margins. adjustLayoutForWallType replaces these params when it
        // runs.
        LinearLayout.LayoutParams pagerParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (this.layoutHelper.getScreenWidth() * 0.6d));
        pagerParams.setMargins(50, 0, 50, 0);
        this.infiniteViewPager.setLayoutParams(pagerParams);
        // Loading starts only after every view it fills has been found, because the offline path
        // calls setupAdapters before returning.
        loadHomeData();
        // Without this call the fragment's onCreateOptionsMenu would not be invoked, and the
        // search item would not appear.
        setHasOptionsMenu(true);
        return view;
    }

    /**
     * Resizes the carousel and the three side views for the stored wall type. The carousel height
     * is 0.55 of screen width for portrait, 0.3 for landscape, and screen height minus 200 px for
     * square; on a 1080 px wide screen that is 594 px or 324 px. A type matching none of the three
     * string resources gets the portrait sizes.
     */
    final void adjustLayoutForWallType() {
        int left;
        int top;
        int right;
        int bottom;
        Resources resources = getResources();
        LinearLayout.LayoutParams param;
        RelativeLayout.LayoutParams layoutParams;
        int height;
        if (this.prefManager.getWallType().equals(getString(R.string.portrait))) {
            param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (this.layoutHelper.getScreenWidth() * 0.55d));
            // Side views are 90 px wide and 230 dp tall, converted to pixels with the display
            // density. One params object is shared by all three views and aligned to the parent's
            // right and end edges.
            layoutParams = new RelativeLayout.LayoutParams(90, (int) TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 230, resources.getDisplayMetrics()));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            this.popularView.setLayoutParams(layoutParams);
            this.latestView.setLayoutParams(layoutParams);
            this.recentView.setLayoutParams(layoutParams);
            left = 0;
            top = 50;
            right = 0;
            bottom = 50;
        } else if (this.prefManager.getWallType().equals(getString(R.string.landscape))) {
            param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (this.layoutHelper.getScreenWidth() * 0.3d));
            // Landscape uses a shorter 120 dp side view to go with the shorter carousel.
            layoutParams = new RelativeLayout.LayoutParams(90, (int) TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, resources.getDisplayMetrics()));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            this.popularView.setLayoutParams(layoutParams);
            this.latestView.setLayoutParams(layoutParams);
            this.recentView.setLayoutParams(layoutParams);
            left = 0;
            top = 50;
            right = 0;
            bottom = 50;
        } else if (this.prefManager.getWallType().equals(getString(R.string.square))) {
            // Only square derives the carousel height from screen height instead of width.
            height = this.layoutHelper.getScreenHeight() - 200;
            param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            // Square side views are 160 dp tall.
            layoutParams = new RelativeLayout.LayoutParams(90, (int) TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160, resources.getDisplayMetrics()));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            this.popularView.setLayoutParams(layoutParams);
            this.latestView.setLayoutParams(layoutParams);
            this.recentView.setLayoutParams(layoutParams);
            left = 0;
            top = 50;
            right = 0;
            bottom = 50;
        } else {
            param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (this.layoutHelper.getScreenWidth() * 0.55d));
            layoutParams = new RelativeLayout.LayoutParams(90, (int) TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 230, resources.getDisplayMetrics()));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            this.popularView.setLayoutParams(layoutParams);
            this.latestView.setLayoutParams(layoutParams);
            this.recentView.setLayoutParams(layoutParams);
            left = 0;
            top = 50;
            right = 0;
            bottom = 50;
        }
        // Every branch ends with 50 px top and bottom margins and no side margins, replacing the
        // 50 px side margins set in onCreateView.
        param.setMargins(left, top, right, bottom);
        this.infiniteViewPager.setLayoutParams(param);
    }

    /**
     * When online, fetches the home feed for the stored wall type through HomeDataTask and
     * returns, handing the result to HomeDataListener. When offline, reads each list from the
     * local database and binds them at once.
     */
    final void loadHomeData() {
        if (this.layoutHelper.isNetworkAvailable()) {
            new HomeDataTask(getActivity(), new HomeDataListener(this),
                    this.layoutHelper.getApiUrl("get_home", 0, "", this.prefManager.getWallType(), "",
                            "", "", "", "", "", "", "", "", "")).execute();
            return;
        }
        this.recentList = this.favDatabase.getRecentWallpapers(this.prefManager.getWallType(), "", "10");
        this.featuredList = this.favDatabase.getWallpapers("featured", "", this.prefManager.getWallType(), "");
        this.latestList = this.favDatabase.getWallpapers("latest", "", this.prefManager.getWallType(), "");
        // The popular list reads the same "latest" set as the line above, with "views" passed as
        // the extra argument.
        this.popularList = this.favDatabase.getWallpapers("latest", "views", this.prefManager.getWallType(), "");
        this.categoryList = this.favDatabase.getCategories();
        // The lists were reassigned rather than filled, so the adapters have to be rebuilt, which
        // setupAdapters does.
        setupAdapters();
    }

    /**
     * Shows the interstitial only when one exists and has finished loading. Any exception is
     * printed and swallowed, so the tap that triggered it still carries on.
     */
    final void showInterstitialAd() {
        try {
            if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
                this.interstitialAd.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds every row adapter from the current lists on each call. Each adapter is wrapped so
     * its items animate only on first appearance, for 500 ms with a mild overshoot.
     */
    final void setupAdapters() {
        this.recentAdapter =
                new WallpaperAdapter(getActivity(), this.prefManager.getWallType(), this.recentList,
                        new RecentItemClickListener(this));
        BaseAnimatedAdapter recentAnimated = new AnimatedAdapterWrapper(this.recentAdapter);
        recentAnimated.setFirstOnly(true);
        recentAnimated.setDuration(500);
        recentAnimated.setInterpolator(new OvershootInterpolator(0.9f));
        this.recentRecycler.setAdapter(recentAnimated);
        this.latestAdapter =
                new WallpaperAdapter(getActivity(), this.prefManager.getWallType(), this.latestList,
                        new LatestItemClickListener(this));
        BaseAnimatedAdapter latestAnimated = new AnimatedAdapterWrapper(this.latestAdapter);
        latestAnimated.setFirstOnly(true);
        latestAnimated.setDuration(500);
        latestAnimated.setInterpolator(new OvershootInterpolator(0.9f));
        this.latestRecycler.setAdapter(latestAnimated);
        this.popularAdapter =
                new WallpaperAdapter(getActivity(), this.prefManager.getWallType(), this.popularList,
                        new PopularItemClickListener(this));
        BaseAnimatedAdapter popularAnimated = new AnimatedAdapterWrapper(this.popularAdapter);
        popularAnimated.setFirstOnly(true);
        popularAnimated.setDuration(500);
        popularAnimated.setInterpolator(new OvershootInterpolator(0.9f));
        this.popularRecycler.setAdapter(popularAnimated);
        this.categoryAdapter = new CategoryAdapter(getActivity(), this.categoryList);
        BaseAnimatedAdapter categoryAnimated = new AnimatedAdapterWrapper(this.categoryAdapter);
        categoryAnimated.setFirstOnly(true);
        categoryAnimated.setDuration(500);
        categoryAnimated.setInterpolator(new OvershootInterpolator(0.9f));
        this.categoryRecycler.setAdapter(categoryAnimated);
        // The pager adapter is made only once. On later calls it is notified instead, and because
        // getItemPosition returns POSITION_NONE every page is rebuilt; the carousel then goes back
        // to the first page.
        if (this.pagerAdapter == null) {
            this.pagerAdapter = new HomePagerAdapter();
            this.infiniteViewPager.setAdapter(this.pagerAdapter);
        } else {
            this.pagerAdapter.notifyDataSetChanged();
            this.infiniteViewPager.setCurrentItem(0);
        }
        // Visibility depends on the lists that were just bound, so it runs after binding.
        updateSectionVisibility();
        if (!this.wallTypeButtonHidden) {
            // Auto-scroll starts 2 seconds later, and only while the wall-type button is shown.
            new Handler().postDelayed(new AutoScrollRunnable(this), 2000);
        }
    }

    /**
     * Swaps the progress bar for the content, then hides sections with nothing to show. Recent
     * needs at least two items, so a single recent wallpaper hides its row; the other rows hide
     * only when empty. The carousel follows popularList, which is its data source.
     */
    private void updateSectionVisibility() {
        this.mainLayout.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
        if (this.recentList.size() < 2) {
            this.recentLayout.setVisibility(View.GONE);
        } else {
            this.recentLayout.setVisibility(View.VISIBLE);
        }
        if (this.latestList.size() == 0) {
            this.latestLayout.setVisibility(View.GONE);
        } else {
            this.latestLayout.setVisibility(View.VISIBLE);
        }
        if (this.popularList.size() == 0) {
            this.popularLayout.setVisibility(View.GONE);
        } else {
            this.popularLayout.setVisibility(View.VISIBLE);
        }
        if (this.categoryList.size() == 0) {
            this.categoryLayout.setVisibility(View.GONE);
        } else {
            this.categoryLayout.setVisibility(View.VISIBLE);
        }
        if (this.popularList.size() == 0) {
            this.infiniteViewPager.setVisibility(View.GONE);
        } else {
            this.infiniteViewPager.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the button icon from the stored type. The first switch matches on hash code and then
     * confirms with equals, so a string that only shares a hash falls to -1. Any type that matches
     * none of the three leaves the current icon in place.
     */
    final void updateWallTypeIcon() {
        int index;
        String wallType = this.prefManager.getWallType();
        switch (wallType.hashCode()) {
            case -1810807491:
                if(wallType.equals("Square")) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -860351845:
                if(wallType.equals("Landscape")) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 793911227:
                if(wallType.equals("Portrait")) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                this.wallTypeButton.setImageDrawable(getResources().getDrawable(R.drawable.portrait));
                return;
            case 1:
                this.wallTypeButton.setImageDrawable(getResources().getDrawable(R.drawable.landscape));
                return;
            case 2:
                this.wallTypeButton.setImageDrawable(getResources().getDrawable(R.drawable.square));
                return;
            default:
                return;
        }
    }

    @Override
    public void onDestroyView() {
        // Closes the database opened in onCreateView, so the open and the close both belong to a
        // single view lifetime.
        this.favDatabase.close();
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears any existing items first, so each rebuild starts from the search menu alone.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM
                | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        ((SearchView) menu.findItem(R.id.menu_search).getActionView())
                .setOnQueryTextListener(this.queryListener);
        super.onCreateOptionsMenu(menu, inflater);
    }
}
