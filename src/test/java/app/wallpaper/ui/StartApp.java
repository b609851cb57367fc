package app.wallpaper.ui;

import android.graphics.*;
import android.view.View;
import app.wallpaper.items.*;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

// The start on this machine (README): Robolectric plays the device, the server stand-in the API.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void run() throws Exception {
        start();
        HomeFragment home = home();
        System.out.println("Title: " + activity.getActionBar().getTitle());
        // popularList appears twice because both the pager and the popular row are printed from
        // it.
        List<?>[] rows = {home.popularList, home.recentList, home.latestList, home.popularList, home.categoryList};
        String[] names = {"Pager", "Recent", "Latest", "Popular", "Categories"};
        for (int i = 0; i < rows.length; i++) {
            StringBuilder line = new StringBuilder(names[i] + ":");
            for (Object o : rows[i]) {
                // Category rows print names; every other row holds wallpapers and prints titles.
                line.append(" ").append(o instanceof Wallpaper ? ((Wallpaper) o).getTitle() : ((Category) o).getName());
            }
            System.out.println(line);
        }
        // The second of real time lets background image loads finish, and idling the looper then
        // delivers their results to the views.
        Thread.sleep(1000);
        idle();
        View screen = activity.getWindow().getDecorView();
        // The bitmap is sized to the decor view, so the image covers the full window.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }
}
