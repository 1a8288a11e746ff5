// Stand-in for AppCompat's activity base (FragmentActivity/AppCompatActivity): a framework Activity that owns the fragment manager and drives it with its own lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.savedstate.SavedStateRegistryController;

import java.util.ArrayList;

public class FragmentActivity extends Activity {
    public final SavedStateRegistryController savedStateRegistryController = new SavedStateRegistryController();
    private final FragmentManager fragments = new FragmentManager(this);

    public final FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    // AppCompat's context-available hook; nothing to install over the framework activity.
    public final void addOnContextAvailableListener(OnContextAvailableListener listener) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.dispatch(FragmentManager.CREATED);
        if (savedInstanceState != null) {
            fragments.restore(savedInstanceState.getBundle("androidx:fragments"), (ArrayList) getLastNonConfigurationInstance());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatch(FragmentManager.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.dispatch(FragmentManager.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatch(FragmentManager.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatch(FragmentManager.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatch(FragmentManager.INITIALIZING);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("androidx:fragments", fragments.save());
    }

    // Called only when the activity is recreated for a configuration change: retained fragments go to the next instance.
    @Override
    public Object onRetainNonConfigurationInstance() {
        return fragments.retain();
    }
}
