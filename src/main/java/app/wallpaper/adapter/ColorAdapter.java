/*
 * Shows one square chip per colour string, filled with that colour. A single selected index is
 * kept here, with -1 meaning none. setSelected changes that index and redraws every chip, so the
 * old choice shrinks back and the new one grows to 1.3 times. getSelectedColor then gives the
 * chosen string, or "" when nothing is picked.
 */
package app.wallpaper.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

// a chip per "#RRGGBB" colour; the selected one drawn larger
public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<String> colors;
    private int selected = -1;

    public ColorAdapter(Context context, ArrayList<String> colors) {
        this.colors = colors;
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View chip = new View(parent.getContext());
        chip.setLayoutParams(new ViewGroup.LayoutParams(80, 80));
        return new RecyclerView.ViewHolder(chip) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        float scale = position == selected ? 1.3f : 1f;
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so every
        // entry must be a valid colour.
        holder.itemView.setBackgroundColor(Color.parseColor(colors.get(position)));
        holder.itemView.setScaleX(scale);
        holder.itemView.setScaleY(scale);
    }

    public void setSelected(int position) {
        selected = position;
        // A full refresh is used because both the old and the new selected chips need rebinding.
        notifyDataSetChanged();
    }

    public String getSelectedColor() {
        return selected < 0 ? "" : colors.get(selected);
    }
}
