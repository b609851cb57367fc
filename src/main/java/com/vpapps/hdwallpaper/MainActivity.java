/*
 * Hosts the screens in frame_layout: HomeFragment is added at start, and open stacks further
 * fragments over the current one on the back stack. Back pops a stacked fragment, and once the
 * stack is empty again the title returns to the app name. The favourites button and the home
 * screen's search both go through open.
 */
package com.vpapps.hdwallpaper;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.wallpaper.ui.FavouriteFragment;
import app.wallpaper.ui.HomeFragment;
import com.atharazka.wallpapers.freefire.R;
import java.util.List;

// The start: the home screen in frame_layout and a button to the favourites.
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager restores its fragments, so the home fragment is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            fm.beginTransaction().add(R.id.frame_layout, new HomeFragment(), getString(R.string.home)).commit();
        }
        fm.addOnBackStackChangedListener(() -> {
            if (fm.getBackStackEntryCount() == 0) getSupportActionBar().setTitle(R.string.app_name);
        });
        findViewById(R.id.button_fav).setOnClickListener(v -> open(new FavouriteFragment(), getString(R.string.favourites)));
    }

    // hides the top screen and adds fragment over it, as the home's "all" buttons do
    public void open(Fragment fragment, String title) {
        // The last fragment in the list is taken as the one on top. Hiding it rather than
        // replacing it keeps its state, and popping the back stack shows it again.
        List<Fragment> added = getSupportFragmentManager().getFragments();
        getSupportFragmentManager().beginTransaction().hide(added.get(added.size() - 1))
                .add(R.id.frame_layout, fragment, title).addToBackStack(title).commit();
        getSupportActionBar().setTitle(title);
    }
}
