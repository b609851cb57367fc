package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;

import app.wallpaper.items.Category;
import app.wallpaper.items.Wallpaper;

import com.atharazka.wallpapers.freefire.R;

import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The start on this machine: Robolectric plays the device, the server stand-in the API (README). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void run() throws Exception {
        start();
        HomeFragment home = home();
        System.out.println("Title: " + activity.getActionBar().getTitle());
        print(home.a(R.string.popular) + " (pager)", home.popularList);
        print(home.a(R.string.recent_wallpaper), home.recentList);
        print(home.a(R.string.latest), home.latestList);
        print(home.a(R.string.popular), home.popularList);
        StringBuilder cats = new StringBuilder(home.a(R.string.categories) + ":");
        for (Category c : home.categoryList) {
            cats.append(" ").append(c.getName());
        }
        System.out.println(cats);
        SystemClock.sleep(1000);
        idle();
        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }

    private static void print(String row, ArrayList<Wallpaper> items) {
        StringBuilder line = new StringBuilder(row + ":");
        for (Wallpaper w : items) {
            line.append(" ").append(w.getTitle());
        }
        System.out.println(line);
    }
}
