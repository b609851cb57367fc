/*
 * Binds wallpapers to thumbnail cells and can add one progress row after them. The wall type fixes
 * each cell's pixel size, and a tap on a thumbnail goes to the listener with its position.
 * showLoadMore and hideLoadMore flip a flag that getItemCount and getItemViewType read, so the
 * progress row appears at index wallpapers.size() until it is hidden again. The static show helper
 * loads any image name from the server into an ImageView with Picasso, and CategoryAdapter uses it
 * too.
 */
package app.wallpaper.adapter;

import android.content.Context;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import app.wallpaper.interfaces.OnItemClickListener;
import app.wallpaper.items.Wallpaper;
import com.atharazka.wallpapers.freefire.R;
import com.squareup.picasso.Picasso;
import com.vpapps.utils.AppConfig;
import java.util.ArrayList;

// Thumbnail cells sized by wall type; a trailing progress row while a page loads.
public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String type;
    private final ArrayList<Wallpaper> wallpapers;
    private final OnItemClickListener listener;
    /**
     * True while the trailing progress row is counted.
     */
    private boolean loadMore;

    public WallpaperAdapter(Context context, String type, ArrayList<Wallpaper> wallpapers,
                            OnItemClickListener listener) {
        this.type = type;
        this.wallpapers = wallpapers;
        this.listener = listener;
    }

    static void show(ImageView view, String file) {
        // The URL is SERVER_URL followed by "images/" and the file name; the placeholder shows
        // until Picasso has the image.
        Picasso.get().load(AppConfig.SERVER_URL + "images/" + file)
                .placeholder(R.drawable.placeholder_wall).into(view);
    }

    public void showLoadMore() {
        loadMore = true;
        notifyDataSetChanged();
    }

    public void hideLoadMore() {
        loadMore = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, 12 wallpapers with loadMore set give 13 items, and the last one is the
        // progress row.
        return wallpapers.size() + (loadMore ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a wallpaper; type 1 occurs only at the index just past the list, which exists
        // only while loadMore is set.
        return position < wallpapers.size() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        View cell = viewType == 0 ? new ImageView(c) : new ProgressBar(c);
        // Landscape cells are 300 wide by 200 high, Portrait cells 200 by 300, and any other type
        // 200 by 200; the progress row gets the same size.
        cell.setLayoutParams(new ViewGroup.LayoutParams(type.equals("Landscape") ? 300 : 200,
                type.equals("Portrait") ? 300 : 200));
        return new RecyclerView.ViewHolder(cell) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The progress row needs no binding.
        if (position < wallpapers.size()) {
            show((ImageView) holder.itemView, wallpapers.get(position).getThumbnail());
            // The position captured at bind time is sent with an empty section key.
            holder.itemView.setOnClickListener(v -> listener.onItemClick(position, ""));
        }
    }
}
