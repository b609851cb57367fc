/*
 * Binds a list of Category items to grid cells built in code, each a vertical LinearLayout with a
 * 200 by 200 image above a text label. The image loads through WallpaperAdapter.show, so
 * categories use the same image path and placeholder as wallpapers. The adapter sets no click
 * handler of its own; a caller maps a tapped position back to an id with getCategoryId.
 */
package app.wallpaper.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import app.wallpaper.items.Category;
import java.util.ArrayList;

// Category cells, image over name; taps reach the recycler's touch listener.
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<Category> categories;

    public CategoryAdapter(Context context, ArrayList<Category> categories) {
        this.categories = categories;
    }

    /**
     * Position is an adapter index and must be within the list, or get throws.
     */
    public String getCategoryId(int position) {
        return categories.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.addView(new ImageView(parent.getContext()), 200, 200);
        cell.addView(new TextView(parent.getContext()));
        return new RecyclerView.ViewHolder(cell) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding relies on the child order from onCreateViewHolder: index 0 is the image and
        // index 1 is the label.
        ViewGroup cell = (ViewGroup) holder.itemView;
        WallpaperAdapter.show((ImageView) cell.getChildAt(0), categories.get(position).getImage());
        ((TextView) cell.getChildAt(1)).setText(categories.get(position).getName());
    }
}
