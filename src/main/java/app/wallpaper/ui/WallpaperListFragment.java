/*
 * Base grid screen shared by the other list fragments. onCreateView reads the wall type and opens
 * the database. It builds a grid of 2 columns for Landscape and 3 otherwise, attaches a
 * WallpaperAdapter over the wallpapers list, and then calls load, which subclasses override to
 * fill that list. Used directly, load reads the "pos" and "query" arguments and takes matching
 * rows from the local cache. showWallpapers then drops the progress row, redraws, and toggles the
 * empty text.
 */
package app.wallpaper.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.*;
import android.widget.ProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.*;
import app.wallpaper.adapter.WallpaperAdapter;
import app.wallpaper.interfaces.OnItemClickListener;
import app.wallpaper.items.Wallpaper;
import com.atharazka.wallpapers.freefire.R;
import com.vpapps.hdwallpaper.WallPaperDetailsActivity;
import com.vpapps.utils.*;
import java.util.ArrayList;

// The shared grid; here the latest (pos 0), popular (1) or recent (3) list matching "query".
public class WallpaperListFragment extends Fragment implements OnItemClickListener {
    /**
     * The adapter holds this same list, so adding to it and redrawing updates the grid.
     */
    ArrayList<Wallpaper> wallpapers = new ArrayList<>();
    WallpaperAdapter adapter;
    FavDatabase dbHelper;
    RecyclerView recycler;
    ProgressBar progressBar;
    private View emptyText;
    /**
     * The saved wall type, read in onCreateView and used as the database type filter.
     */
    String type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_grid, container, false);
        type = new PrefManager(getActivity()).getWallType();
        dbHelper = new FavDatabase(getActivity());
        recycler = v.findViewById(R.id.rv_grid);
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), type.equals("Landscape") ? 2 : 3));
        adapter = new WallpaperAdapter(getActivity(), type, wallpapers, this);
        recycler.setAdapter(adapter);
        progressBar = v.findViewById(R.id.pb_grid);
        emptyText = v.findViewById(R.id.tv_empty_grid);
        // Runs last so that overriding load methods find the recycler, adapter and database ready.
        load();
        return v;
    }

    @Override
    public void onDestroyView() {
        // The database helper opened in onCreateView is closed together with the view.
        dbHelper.close();
        super.onDestroyView();
    }

    void load() {
        int pos = getArguments().getInt("pos");
        String query = getArguments().getString("query", "");
        // pos 3 gives recent rows newest first; pos 1 gives the "latest" list by views, highest
        // first; any other pos gives the "latest" list in stored order.
        wallpapers.addAll(pos == 3 ? dbHelper.getRecentWallpapers(type, query, "")
                : dbHelper.getWallpapers("latest", pos == 1 ? "views" : "", type, query));
        showWallpapers();
    }

    // the progress row goes and the grid redraws
    void showWallpapers() {
        // hideLoadMore calls notifyDataSetChanged, which is what makes the new rows appear.
        adapter.hideLoadMore();
        setEmpty();
    }

    void setEmpty() {
        emptyText.setVisibility(wallpapers.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(int position, String sectionKey) {
        openDetails(getActivity(), wallpapers, position);
    }

    // the details screen on list at position
    static void openDetails(Activity activity, ArrayList<Wallpaper> list, int position) {
        // The static list is cleared and refilled so the details screen, which reads it by index,
        // sees exactly this list.
        AppConfig.wallpaperList.clear();
        AppConfig.wallpaperList.addAll(list);
        activity.startActivity(new Intent(activity, WallPaperDetailsActivity.class).putExtra("pos", position));
    }
}
