// Stand-in for the Google Mobile Ads SDK settings manager (MobileAds initialisation state).
package adruntime;

import android.content.Context;

import com.google.android.gms.internal.ads.W9;

public class MobileAdsSettings {
    private static final MobileAdsSettings instance = new MobileAdsSettings();
    public final Object lock = new Object();
    public final Object settingManagerLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public final MobileAdsSettings client = this;

    public static MobileAdsSettings getInstance() {
        return instance;
    }

    public void ensureClient(Context context) {
    }

    /**
     * Drops the listener, unlike the SDK, which calls its listeners back once initialised.
     */
    public void addInitializationListener(InitializationListener listener) {
    }

    public void setAdapterCreator(W9 adapterCreator) {
    }

    public void initialize(Context context) {
        synchronized (lock) {
            isInitializing = false;
            isInitialized = true;
        }
    }
}
