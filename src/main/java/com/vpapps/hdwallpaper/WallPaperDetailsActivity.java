/*
 * Reads the wallpaper at the "pos" extra from the static list that openDetails fills, shows its
 * title, and loads its image with Picasso. The same wallpaper is written to the "recent" list,
 * where replacing an existing row moves it to the end, so it comes first in getRecentWallpapers.
 */
package com.vpapps.hdwallpaper;

import android.os.Bundle;
import android.widget.*;
import androidx.appcompat.app.AppCompatActivity;
import app.wallpaper.items.Wallpaper;
import com.atharazka.wallpapers.freefire.R;
import com.squareup.picasso.Picasso;
import com.vpapps.utils.*;

// Shows AppConfig.wallpaperList at the extra "pos" and records it as recent.
public class WallPaperDetailsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // The list must already hold the wallpaper; a missing extra means index 0.
        Wallpaper w = AppConfig.wallpaperList.get(getIntent().getIntExtra("pos", 0));
        ((TextView) findViewById(R.id.tv_details)).setText(w.getTitle());
        Picasso.get().load(new LayoutHelper(this, null).getImageUrl(w.getImage(), "details"))
                .into((ImageView) findViewById(R.id.iv_details));
        // try-with-resources closes the helper once the row is written.
        try (FavDatabase db = new FavDatabase(this)) {
            db.addWallpaper(w, "recent");
        }
    }
}
