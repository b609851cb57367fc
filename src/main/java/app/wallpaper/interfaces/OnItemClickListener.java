package app.wallpaper.interfaces;

public interface OnItemClickListener {
    // curentTime is a section key or ""
    void onItemClick(int position, String curentTime);
}
