package app.wallpaper.ui;

import android.content.Intent;
import app.wallpaper.interfaces.OnItemClickListener;
import com.vpapps.hdwallpaper.WallPaperDetailsActivity;
import com.vpapps.utils.AppConfig;

// the details screen on the fragment's list at the tapped position
class LoadCallback implements OnItemClickListener {
    final WallpaperFragment fragment;

    LoadCallback(WallpaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, String curentTime) {
        AppConfig.wallpaperList.clear();
        AppConfig.wallpaperList.addAll(fragment.wallpapers);
        fragment.f().startActivity(new Intent(fragment.f(), WallPaperDetailsActivity.class)
                .putExtra("pos", position));
    }
}
