// Stand-in for AndroidX FragmentManager: holds the added fragments and moves each through its lifecycle with the host activity.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcelable;


import java.util.ArrayList;

public class FragmentManager {
    public static final int INITIALIZING = 0;
    public static final int CREATED = 1;
    public static final int VIEW_CREATED = 2;
    public static final int STARTED = 3;
    public static final int RESUMED = 4;

    // L = mNonConfig: the retained fragments
    public final FragmentManagerViewModel mNonConfig = new FragmentManagerViewModel();
    final FragmentActivity host;
    final ArrayList<Fragment> added = new ArrayList<>();
    int state;
    boolean retaining;

    public FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    // findFragmentById: a fragment is found by the container id it was added with.
    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).containerId == id) {
                return added.get(i);
            }
        }
        return null;
    }

    void add(Fragment fragment) {
        fragment.mFragmentManager = this;
        if (fragment.mRetainInstanceChangedWhileDetached) {
            if (fragment.mRetainInstance) {
                mNonConfig.addRetainedFragment(fragment);
            } else {
                mNonConfig.removeRetainedFragment(fragment);
            }
            fragment.mRetainInstanceChangedWhileDetached = false;
        }
        added.add(fragment);
        move(fragment, state);
    }

    void remove(Fragment fragment) {
        added.remove(fragment);
        mNonConfig.removeRetainedFragment(fragment);
        move(fragment, INITIALIZING);
    }

    public void dispatch(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(added)) {
            move(fragment, newState);
        }
    }

    void move(Fragment f, int target) {
        while (f.state < target) {
            int from = f.state++;
            if (from == INITIALIZING) {
                f.onCreate(f.savedState);
            } else if (from == CREATED) {
                f.createView();
                f.savedState = null;
            } else if (from == VIEW_CREATED) {
                f.onStart();
            } else {
                f.onResume();
            }
        }
        while (f.state > target) {
            int from = f.state--;
            if (from == RESUMED) {
                f.onPause();
            } else if (from == STARTED) {
                f.onStop();
            } else if (from == VIEW_CREATED) {
                f.destroyView();
            } else {
                // detached; a retained fragment stays created for the next activity instance
                if (retaining && f.mRetainInstance) {
                    f.state = CREATED;
                } else {
                    f.onDestroy();
                }
                f.mFragmentManager = null;
                break;
            }
        }
    }

    public Bundle save() {
        ArrayList<Bundle> states = new ArrayList<>();
        for (Fragment f : added) {
            Bundle b = new Bundle();
            b.putString("class", f.getClass().getName());
            b.putInt("id", f.containerId);
            b.putString("tag", f.tag);
            b.putBundle("arguments", f.arguments);
            Bundle saved = new Bundle();
            f.onSaveInstanceState(saved);
            b.putBundle("state", saved);
            b.putInt("retained", mNonConfig.retained.indexOf(f));
            states.add(b);
        }
        Bundle out = new Bundle();
        out.putParcelableArrayList("added", states);
        return out;
    }

    public ArrayList<Fragment> retain() {
        retaining = true;
        return mNonConfig.retained;
    }

    // Retained fragments come back as the same instances; the others are made anew from their class.
    public void restore(Bundle saved, ArrayList<Fragment> retained) {
        for (Parcelable p : saved.<Parcelable>getParcelableArrayList("added")) {
            Bundle b = (Bundle) p;
            int index = b.getInt("retained");
            Fragment f;
            if (retained != null && index >= 0) {
                f = retained.get(index);
            } else {
                try {
                    f = (Fragment) Class.forName(b.getString("class")).getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Unable to instantiate fragment " + b.getString("class"), e);
                }
                f.arguments = b.getBundle("arguments");
            }
            f.mRetainInstance = index >= 0;
            f.mRetainInstanceChangedWhileDetached = true;
            f.containerId = b.getInt("id");
            f.tag = b.getString("tag");
            f.savedState = b.getBundle("state");
            add(f);
        }
    }
}
