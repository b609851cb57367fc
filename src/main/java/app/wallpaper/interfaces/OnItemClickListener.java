/*
 * Callback for a tap on a list item, giving the tapped position and a section key.
 */
package app.wallpaper.interfaces;

public interface OnItemClickListener {
    // sectionKey is the section's key or ""
    void onItemClick(int position, String sectionKey);
}
