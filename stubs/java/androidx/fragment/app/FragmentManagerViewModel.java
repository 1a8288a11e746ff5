// Stand-in for AndroidX FragmentManagerViewModel (FragmentManager.mNonConfig): the retained-instance fragments.
package androidx.fragment.app;

import java.util.ArrayList;

public final class FragmentManagerViewModel {
    final ArrayList<Fragment> retained = new ArrayList<>();

    public void addRetainedFragment(Fragment fragment) {
        if (!retained.contains(fragment)) {
            retained.add(fragment);
        }
    }

    public void removeRetainedFragment(Fragment fragment) {
        retained.remove(fragment);
    }
}
