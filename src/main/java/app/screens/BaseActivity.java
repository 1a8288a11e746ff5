package app.screens;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base for screens that keep one presenter registered on the shared event bus for the activity's
 * lifetime. It also mirrors the keep-screen-on preference onto the window.
 */
public abstract class BaseActivity extends g.i_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public Object retainedState;
    public final SharedPreferences preferences;

    public BaseActivity() {
        ((c1.F_2) r.r).e("androidx:appcompat", new e0.a_2(this));
        r(new g.h(this));
        preferences = AppUtils.preferences;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int sdk = Build.VERSION.SDK_INT;
        // On API 35 and above, the system bar styles are applied before super.onCreate, so the
        // window is set up before any content is attached.
        if (sdk >= 35) {
            // edge-to-edge setup with the default system bar styles
            int defaultLightScrim = androidx.activity.p_2.a;
            L2.l_2 detectDarkMode = androidx.activity.L_2.p;
            androidx.activity.M_2 statusBarStyle = new androidx.activity.M_2(0, 0, detectDarkMode);
            int darkScrim = androidx.activity.p_2.b;
            int lightScrim = androidx.activity.p_2.a;
            androidx.activity.M_2 navigationBarStyle = new androidx.activity.M_2(lightScrim, darkScrim, detectDarkMode);
            View decorView = getWindow().getDecorView();
            Resources resources = decorView.getResources();
            boolean statusBarDark = (Boolean) detectDarkMode.f(resources);
            Resources resources1 = decorView.getResources();
            boolean navigationBarDark = (Boolean) detectDarkMode.f(resources1);
            android.support.v4.media.session.a_2 impl = androidx.activity.p_2.c;
            if (impl == null) {
                if (sdk >= 30) {
                    impl = new androidx.activity.v_2();
                } else if (sdk >= 29) {
                    impl = new androidx.activity.u_2();
                } else if (sdk >= 28) {
                    impl = new androidx.activity.t_2();
                } else if (sdk >= 26) {
                    impl = new androidx.activity.s_2();
                } else if (sdk >= 23) {
                    impl = new androidx.activity.r_2();
                } else {
                    androidx.activity.q_2 baseImpl = new androidx.activity.q_2();
                    impl = baseImpl;
                    androidx.activity.p_2.c = baseImpl;
                }
            }
            Window window = getWindow();
            impl.n(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
            Window window1 = getWindow();
            impl.d(window1);
        }
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView,
        // which subclasses call only after this method returns.
        requestWindowFeature(1);
        // The presenter is kept in retainedState so onDestroy unregisters the same instance. A
        // null presenter means nothing is registered.
        Object presenter = createPresenter();
        retainedState = presenter;
        if (presenter != null) {
            AppUtils.eventBus.register(presenter);
        }
        // No change event fires for the value already stored, so the preference is applied once
        // here by hand.
        preferences.registerOnSharedPreferenceChangeListener(this);
        applyKeepScreenOn();
    }

    @Override
    public void onDestroy() {
        preferences.unregisterOnSharedPreferenceChangeListener(this);
        Object presenter = retainedState;
        if (presenter != null) {
            AppUtils.eventBus.unregister(presenter);
            retainedState = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences p, String k) {
        // Only the keep-screen-on key matters. Changes to other keys are ignored.
        if (k.equals("pref_keep_screen_on")) {
            applyKeepScreenOn();
        }
    }

    /**
     * Flag 128 is FLAG_KEEP_SCREEN_ON, and an unset preference counts as false. A null window is
     * skipped, and the next preference change applies the flag again.
     */
    private void applyKeepScreenOn() {
        Window window = getWindow();
        if (window != null) {
            if (preferences.getBoolean("pref_keep_screen_on", false)) {
                window.addFlags(128);
            } else {
                window.clearFlags(128);
            }
        }
    }

    /**
     * Records the retain flag on the fragment. With a manager attached, the fragment is added to
     * or removed from the manager's retained set; without one, Q is set instead. The fragment is
     * then added to containerId with no tag and committed.
     */
    public final void setRetainFragment(Fragment fragment, int containerId, boolean retain) {
        O.c_2 policy = O.d_2.a;
        O.d_2.b(new O.a_2(fragment, "Attempting to set retain instance for fragment " + fragment));
        O.d_2.a(fragment);
        fragment.P = retain;
        FragmentManager fragmentManager = fragment.G;
        if (fragmentManager != null) {
            if (retain) {
                fragmentManager.L.c(fragment);
            } else {
                fragmentManager.L.e(fragment);
            }
        } else {
            fragment.Q = true;
        }
        FragmentManager fragmentManager2 = u();
        BackStackRecord backStackRecord = new BackStackRecord(fragmentManager2);
        backStackRecord.e(containerId, fragment, null);
        backStackRecord.d(false);
    }

    /**
     * Subclasses return the object to register on the event bus. The default null registers
     * nothing.
     */
    public Object createPresenter() {
        return null;
    }
}
