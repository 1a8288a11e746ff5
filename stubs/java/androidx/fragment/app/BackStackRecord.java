// Stand-in for AndroidX BackStackRecord: add puts a fragment in a container, commitInternal commits into the manager.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord {
    public boolean mReorderingAllowed;
    private final FragmentManager manager;
    private final ArrayList<Fragment> adds = new ArrayList<>();
    private final ArrayList<Integer> replaced = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public void add(int containerId, Fragment fragment, String tag) {
        fragment.containerId = containerId;
        fragment.tag = tag;
        adds.add(fragment);
    }

    // replace: on commit the container's fragments are removed before fragment is added.
    public void replace(int containerId, Fragment fragment, String tag) {
        replaced.add(containerId);
        add(containerId, fragment, tag);
    }

    public int commitInternal(boolean allowStateLoss) {
        for (int id : replaced) {
            for (Fragment old = manager.findFragmentById(id); old != null; old = manager.findFragmentById(id)) {
                manager.remove(old);
            }
        }
        for (Fragment fragment : adds) {
            manager.add(fragment);
        }
        return -1;
    }
}
