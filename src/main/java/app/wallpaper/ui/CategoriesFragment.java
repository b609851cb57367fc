/*
 * Reuses the list fragment's screen but swaps in a CategoryAdapter over categories read from the
 * database. load runs from the parent's onCreateView after the recycler exists, and it replaces
 * the wallpaper adapter set there. Taps arrive through a touch listener rather than through the
 * adapter. getCategoryIndex finds a category's position by id.
 */
package app.wallpaper.ui;

import app.wallpaper.adapter.CategoryAdapter;
import app.wallpaper.items.Category;
import com.vpapps.utils.RecyclerItemClickListener;
import java.util.ArrayList;

// The list grid over the cached categories; a tap opens that category's wallpapers.
public class CategoriesFragment extends WallpaperListFragment {
    ArrayList<Category> categories;
    CategoryAdapter gridAdapter;

    @Override
    void load() {
        categories = dbHelper.getCategories();
        gridAdapter = new CategoryAdapter(getActivity(), categories);
        recycler.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), new CategoryClickListener(this)));
        recycler.setAdapter(gridAdapter);
    }

    /**
     * Linear search by id; returns -1 when no category has that id.
     */
    int getCategoryIndex(String id) {
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }
}
