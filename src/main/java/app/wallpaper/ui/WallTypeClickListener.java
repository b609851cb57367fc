/*
 * Cycles the saved wall type, skipping types turned off in AppConfig, then updates the icon and
 * the layout and reloads the home data.
 */
package app.wallpaper.ui;

import android.view.View;
import com.vpapps.utils.AppConfig;
import java.util.Arrays;
import java.util.List;

// Steps to the next enabled wall type (Portrait, Landscape, Square) and reloads home.
class WallTypeClickListener implements View.OnClickListener {
    final HomeFragment home;

    WallTypeClickListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        List<String> types = Arrays.asList("Portrait", "Landscape", "Square");
        boolean[] on = {AppConfig.portraitEnabled, AppConfig.landscapeEnabled, AppConfig.squareEnabled};
        // An unknown saved type gives -1, so the loop starts from Portrait.
        int i = types.indexOf(home.prefManager.getWallType());
        // Example: saved type Landscape with Square off: i goes from 1 to 2, which is off, then to
        // 0, giving Portrait.
        do {
            i = (i + 1) % 3;
        } while (!on[i]);
        home.prefManager.setWallType(types.get(i));
        home.updateWallTypeIcon();
        home.adjustLayoutForWallType();
        home.loadHomeData();
    }
}
