// Stand-in for AndroidX FragmentManager: wraps the platform one.
package androidx.fragment.app;

import java.util.List;

public class FragmentManager {
    final android.app.FragmentManager fm;

    public FragmentManager(android.app.FragmentManager fm) { this.fm = fm; }
    public FragmentTransaction a() { return new FragmentTransaction(fm.beginTransaction()); }
    public int b() { return fm.getBackStackEntryCount(); }
    // the added fragments, in the order added
    public List<Fragment> d() { return (List<Fragment>) (List<?>) fm.getFragments(); }
}
