// Stand-in for AndroidX FragmentManagerViewModel (FragmentManager.L): the retained-instance fragments.
package androidx.fragment.app;

import java.util.ArrayList;

public final class FragmentManagerViewModel {
    final ArrayList<Fragment> retained = new ArrayList<>();

    public void c(Fragment fragment) {
        if (!retained.contains(fragment)) {
            retained.add(fragment);
        }
    }

    public void e(Fragment fragment) {
        retained.remove(fragment);
    }
}
