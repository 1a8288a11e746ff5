/*
 * Base activity that sets up edge-to-edge system bars on newer platforms, hides the title, and
 * subscribes a per-activity presenter to the shared event bus. It also keeps the window's
 * keep-screen-on flag in step with a preference. onCreate registers the presenter and the
 * preference listener, and onDestroy removes both before the superclass tears down.
 * setRetainFragment lets subclasses add a fragment whose retain-instance flag is set first.
 */
package app.screens;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.DefaultDarkModeDetector;
import androidx.activity.EdgeToEdge;
import androidx.activity.EdgeToEdgeApi23;
import androidx.activity.EdgeToEdgeApi26;
import androidx.activity.EdgeToEdgeApi28;
import androidx.activity.EdgeToEdgeApi29;
import androidx.activity.EdgeToEdgeApi30;
import androidx.activity.EdgeToEdgeBase;
import androidx.activity.EdgeToEdgeImpl;
import androidx.activity.SystemBarStyle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.SetRetainInstanceUsageViolation;
import androidx.savedstate.SavedStateProvider;

import kotlin.jvm.functions.Function1;

public abstract class BaseActivity extends FragmentActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Holds the object returned by createPresenter so that onDestroy can unregister the same
     * instance from the bus. It is null when no presenter was created or after onDestroy.
     */
    public Object retainedState;
    public final SharedPreferences preferences;

    public BaseActivity() {
        savedStateRegistryController.savedStateRegistry.registerSavedStateProvider("androidx:appcompat", new SavedStateProvider(this));
        addOnContextAvailableListener(new OnContextAvailableListener(this));
        // The same SharedPreferences instance is used to register and unregister this listener, so
        // both calls act on one object.
        preferences = AppUtils.preferences;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int sdk = Build.VERSION.SDK_INT;
        // Runs only on API 35 and later. Inside this block sdk is always at least R, so a null
        // EdgeToEdge.impl is replaced with an EdgeToEdgeApi30 instance.
        if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // edge-to-edge setup with the default system bar styles
            Function1<Resources, Boolean> detectDarkMode = DefaultDarkModeDetector.INSTANCE;
            // The status bar uses 0 for both its light and dark scrim, while the navigation bar
            // uses the library's default scrims. Both styles share one dark-mode detector.
            SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, detectDarkMode);
            SystemBarStyle navigationBarStyle = new SystemBarStyle(EdgeToEdge.DEFAULT_LIGHT_SCRIM, EdgeToEdge.DEFAULT_DARK_SCRIM, detectDarkMode);
            View decorView = getWindow().getDecorView();
            // Both flags come from the same detector and the same resources, so they always hold
            // the same value.
            boolean statusBarDark = detectDarkMode.invoke(decorView.getResources());
            boolean navigationBarDark = detectDarkMode.invoke(decorView.getResources());
            EdgeToEdgeImpl impl = EdgeToEdge.impl;
            if (impl == null) {
                if (sdk >= Build.VERSION_CODES.R) {
                    impl = new EdgeToEdgeApi30();
                } else if (sdk >= Build.VERSION_CODES.Q) {
                    impl = new EdgeToEdgeApi29();
                } else if (sdk >= Build.VERSION_CODES.P) {
                    impl = new EdgeToEdgeApi28();
                } else if (sdk >= Build.VERSION_CODES.O) {
                    impl = new EdgeToEdgeApi26();
                } else if (sdk >= Build.VERSION_CODES.M) {
                    impl = new EdgeToEdgeApi23();
                } else {
                    impl = new EdgeToEdgeBase();
                    EdgeToEdge.impl = impl;
                }
            }
            impl.setUp(statusBarStyle, navigationBarStyle, getWindow(), decorView, statusBarDark, navigationBarDark);
            impl.adjustLayoutInDisplayCutoutMode(getWindow());
        }
        super.onCreate(savedInstanceState);
        // The feature has to be requested before setContentView, which subclasses call only after
        // this method returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The default createPresenter returns null, so nothing is put on the bus unless a subclass
        // overrides it, as MainActivity does with its EventHandler.
        Object presenter = createPresenter();
        retainedState = presenter;
        if (presenter != null) {
            AppUtils.eventBus.register(presenter);
        }
        // The flag is applied once here, so the stored value takes effect before any preference
        // change arrives.
        preferences.registerOnSharedPreferenceChangeListener(this);
        applyKeepScreenOn();
    }

    @Override
    public void onDestroy() {
        // The listener and bus registration made in onCreate are undone before super.onDestroy.
        // Clearing retainedState keeps a second destroy from unregistering the presenter twice.
        preferences.unregisterOnSharedPreferenceChangeListener(this);
        Object presenter = retainedState;
        if (presenter != null) {
            AppUtils.eventBus.unregister(presenter);
            retainedState = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the keep-screen-on key re-applies the window flag, and changes to any other key are
        // ignored.
        if (key.equals("pref_keep_screen_on")) {
            applyKeepScreenOn();
        }
    }

    /**
     * An unset preference counts as false. A null window is skipped, and the next preference change
     * applies the flag again.
     */
    private void applyKeepScreenOn() {
        Window window = getWindow();
        if (window != null) {
            if (preferences.getBoolean("pref_keep_screen_on", false)) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    /**
     * Records the retain flag on the fragment. With a manager attached, the fragment is added to
     * or removed from the manager's retained set; without one, mRetainInstanceChangedWhileDetached
     * is set. The fragment is then added to containerId with no tag and committed.
     */
    public final void setRetainFragment(Fragment fragment, int containerId, boolean retain) {
        // The retain-instance usage is reported to FragmentStrictMode before the flag changes,
        // whether retain is true or false.
        FragmentStrictMode.handlePolicyViolation(new SetRetainInstanceUsageViolation(fragment, "Attempting to set retain instance for fragment " + fragment));
        FragmentStrictMode.getNearestPolicy(fragment);
        fragment.mRetainInstance = retain;
        FragmentManager fragmentManager = fragment.mFragmentManager;
        if (fragmentManager != null) {
            if (retain) {
                fragmentManager.mNonConfig.addRetainedFragment(fragment);
            } else {
                fragmentManager.mNonConfig.removeRetainedFragment(fragment);
            }
        } else {
            fragment.mRetainInstanceChangedWhileDetached = true;
        }
        BackStackRecord backStackRecord = new BackStackRecord(getSupportFragmentManager());
        // The fragment goes into containerId with no tag, and commitInternal(false) submits the
        // transaction through the same path that commit() uses.
        backStackRecord.add(containerId, fragment, null);
        backStackRecord.commitInternal(false);
    }

    /**
     * A subclass can return an object here to have it subscribed to AppUtils.eventBus from
     * onCreate until onDestroy.
     */
    public Object createPresenter() {
        return null;
    }
}
