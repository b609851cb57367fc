/*
 * Shows favourite wallpapers from a local FavDatabase store in a grid, filtered by the saved
 * orientation and the current query, with an optional horizontal row of colours taken from
 * AppConfig. onCreateView builds the grid, with 2 columns for landscape and 3 otherwise, opens the
 * store, resets the list and adapter, and then calls loadItems. loadItems appends the matching
 * rows and either creates the animated adapter or refreshes it. updateEmptyState then swaps the
 * grid for the empty text. Search, colour, fab, scroll and item events are handled by helper
 * listener objects that are given this fragment, and the store is closed in onDestroyView.
 */
package app.wallpaper.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.atharazka.wallpapers.freefire.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.vpapps.utils.AppConfig;
import com.vpapps.utils.FavDatabase;
import com.vpapps.utils.LayoutHelper;
import com.vpapps.utils.PrefManager;
import com.vpapps.utils.RecyclerItemClickListener;

import anim.recycler.item.adapters.*;
import app.wallpaper.adapter.ColorAdapter;
import app.wallpaper.adapter.WallpaperAdapter;
import app.wallpaper.items.Wallpaper;

import java.util.ArrayList;

public class WallpaperFragment extends Fragment {

    private RelativeLayout colorsLayout;
    private Button colorsButton;
    private RecyclerView colorRecycler;
    RecyclerView wallRecycler;
    ArrayList<Wallpaper> wallpapers;
    FloatingActionButton fab;
    String query = "";
    LayoutHelper loader;
    private String orientation;
    private TextView emptyText;
    GridLayoutManager layoutManager;
    private FavDatabase favStore;
    SearchView searchView;
    WallpaperAdapter adapter;
    ColorAdapter colorAdapter;
    /**
     * Created once with the fragment, so the same listener is attached each time the options menu
     * is rebuilt.
     */
    private SearchView.OnQueryTextListener queryListener = new SearchQueryListener(this);

    // position of the wallpaper with the given id, 0 if it is not in the list
    private int indexOf(String wallId) {
        // For example, with ids a, b, c, the id b gives 1, while an unknown id gives 0, the same
        // as a match on the first item.
        int pos = 0;
        for (int t = 0; t < wallpapers.size(); t++) {
            if (wallId.equals(wallpapers.get(t).getId())) {
                pos = t;
                break;
            }
        }

        return pos;
    }

    static WallpaperFragment newInstance(int pos) {
        WallpaperFragment pageFragment = new WallpaperFragment();
        Bundle arguments = new Bundle();
        // The page index goes into the argument bundle under the key pos, which the framework
        // keeps when it re-creates the fragment.
        arguments.putInt("pos", pos);

        pageFragment.setArguments(arguments);
        return pageFragment;
    }

    /**
     * Appends to wallpapers without clearing it, so a caller that reloads must empty the list
     * first or rows appear twice. The adapter is built only on the first call for a view, and
     * later calls reuse it.
     */
    final void loadItems() {

        // favStore, orientation, wallRecycler and emptyText must already be set, so this runs only
        // after onCreateView assigns them.
        wallpapers.addAll(favStore.getWallpapers("fav", "", orientation, query));
        if (adapter == null) {
            adapter = new WallpaperAdapter(getActivity(),
                    orientation,
                    wallpapers,
                    new WallpaperClickListener(this));

            BaseAnimatedAdapter animAdapter = new AnimatedAdapterWrapper(adapter);

            animAdapter.setFirstOnly(true);
            animAdapter.setDuration(500);
            animAdapter.setInterpolator(new OvershootInterpolator(.9f));
            wallRecycler.setAdapter(animAdapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // This runs after both branches, so the empty text always matches the list size after a
        // load.
        updateEmptyState();
    }

    private void updateEmptyState() {
        if (wallpapers.size() == 0) {
            emptyText.setVisibility(View.VISIBLE);
            wallRecycler.setVisibility(View.GONE);
        } else {
            wallRecycler.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_wallpaper,
                container, false);

        // The orientation is read each time a view is created, so a changed preference takes
        // effect when the view is rebuilt.
        orientation = new PrefManager(getActivity()).getOrientation();

        // The constructor's 3 columns are overwritten just below: a landscape orientation gives 2
        // columns and any other value gives 3.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        if (orientation.equals(getString(R.string.landscape))) {
            layoutManager.setSpanCount(2);
        } else {
            layoutManager.setSpanCount(3);
        }

        wallpapers = new ArrayList<>();

        colorsLayout = v.findViewById(R.id.layout_colors);

        // Both conditions must hold; otherwise the whole colour row is hidden and colorRecycler,
        // colorsButton and colorAdapter stay null, so any code that touches them depends on the
        // same check.
        if (AppConfig.isColorsEnabled && AppConfig.colors.size() > 0) {

            colorRecycler = v.findViewById(R.id.rv_wall_colors);
            colorRecycler.setHasFixedSize(true);

            LinearLayoutManager linearLayoutManager
                    = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
            colorRecycler.setLayoutManager(linearLayoutManager);
            colorRecycler.setNestedScrollingEnabled(false);


            colorsButton = v.findViewById(R.id.button_colors_go);
            colorsButton.setOnClickListener(new ColorsButtonListener(this));

            // Taps on colours are picked up by a touch listener on the recycler, not through the
            // adapter.
            colorRecycler.addOnItemTouchListener(
                    new RecyclerItemClickListener(getActivity(), new ColorClickListener(this)));
            colorAdapter = new ColorAdapter(getActivity(), AppConfig.colors);
            colorRecycler.setAdapter(colorAdapter);
        } else {
            colorsLayout.setVisibility(View.GONE);
        }

        LoadCallback loadCallback = new LoadCallback(this);
        // A new store is opened for each view and closed in onDestroyView, so it is open only
        // while the view exists.
        favStore = new FavDatabase(getActivity());
        loader = new LayoutHelper(getActivity(), loadCallback);
        wallpapers = new ArrayList<>();
        // a new view needs a new adapter over the new list
        adapter = null;

        ProgressBar pb_wall = v.findViewById(R.id.pb_wall);
        // The progress bar is hidden straight away because loadItems reads the store directly
        // within this call.
        pb_wall.setVisibility(View.GONE);
        emptyText = v.findViewById(R.id.tv_empty_wall);
        fab = v.findViewById(R.id.fab);
        wallRecycler = v.findViewById(R.id.rv_wall);
        wallRecycler.setHasFixedSize(true);
        wallRecycler.setLayoutManager(layoutManager);

        // This has to follow the lookups of emptyText and wallRecycler, because loadItems and
        // updateEmptyState use both of them.
        loadItems();
        wallRecycler.addOnScrollListener(new WallpaperScrollListener(this));
        fab.setOnClickListener(new FabClickListener(this));
        // Without this the framework would not call onCreateOptionsMenu, and the search view would
        // never get its listener.
        setHasOptionsMenu(true);

        return v;
    }

    @Override
    public void onDestroyView() {
        // The store is closed before super, while the view's teardown is still under way.
        favStore.close();
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops any items already in the menu, so only the search menu from this
        // fragment is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).

                setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM |
                        MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        searchView = (SearchView) menu.findItem(R.id.menu_search).

                getActionView();
        searchView.setOnQueryTextListener(queryListener);
        super.onCreateOptionsMenu(menu, inflater);

    }
}
