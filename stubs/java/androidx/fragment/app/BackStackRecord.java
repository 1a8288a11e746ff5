// Stand-in for AndroidX BackStackRecord: e(container, fragment, tag) adds, d(allowStateLoss) commits into the manager.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord {
    // o = mReorderingAllowed
    public boolean o;
    private final FragmentManager manager;
    private final ArrayList<Fragment> adds = new ArrayList<>();
    private final ArrayList<Integer> replaced = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public void e(int containerId, Fragment fragment, String tag) {
        fragment.containerId = containerId;
        fragment.tag = tag;
        adds.add(fragment);
    }

    // replace: on commit the container's fragments are removed before fragment is added.
    public void replace(int containerId, Fragment fragment, String tag) {
        replaced.add(containerId);
        e(containerId, fragment, tag);
    }

    public int d(boolean allowStateLoss) {
        for (int id : replaced) {
            for (Fragment old = manager.z(id); old != null; old = manager.z(id)) {
                manager.remove(old);
            }
        }
        for (Fragment fragment : adds) {
            manager.add(fragment);
        }
        return -1;
    }
}
