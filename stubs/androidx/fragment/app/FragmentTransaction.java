// Stand-in for AndroidX FragmentTransaction: wraps the platform one.
package androidx.fragment.app;

public class FragmentTransaction {
    final android.app.FragmentTransaction ft;

    FragmentTransaction(android.app.FragmentTransaction ft) { this.ft = ft; }
    public void a(int id, Fragment f, String tag) { ft.add(id, f, tag); }
    public void c(Fragment f) { ft.hide(f); }
    public void a(String name) { ft.addToBackStack(name); }
    public int a() { return ft.commit(); }
    public int b() { return ft.commitAllowingStateLoss(); }
}
