// Stand-in for AndroidX Fragment: the platform fragment under the code's short names.
package androidx.fragment.app;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;

public class Fragment extends android.app.Fragment {
    public Activity f() { return getActivity(); }
    public FragmentManager r() { return new FragmentManager(getFragmentManager()); }
    public FragmentManager l() { return new FragmentManager(getChildFragmentManager()); }
    public String a(int id) { return getString(id); }
    public void m(Bundle args) { setArguments(args); }
    public LayoutInflater t() { return getActivity().getLayoutInflater(); }
    public Resources z() { return getResources(); }
    public void g(boolean hasMenu) { setHasOptionsMenu(hasMenu); }
}
