// Stand-in for the Google Mobile Ads SDK shared-preferences settings manager.
package adsettings;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.Bc;

import java.util.Set;

public class AdPreferenceStore {
    public final Object lock = new Object();
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public boolean useHttps;
    public boolean contentUrlOptedOut;
    public boolean gadIdless;
    public boolean contentVerticalOptedOut;
    public boolean linkedDevice;
    public String contentUrlHashes;
    public String contentVerticalHashes;
    public String displayCutout;
    public String inspectorInfo;
    public String linkedAdUnit;
    public String inspectorUiStorage;
    public String tcString;
    public int versionCode;
    public int requestInSessionCount;
    public int appMeasurementNpa;
    public int sdAppMeasureNpa;
    public int hasConsentForCookies;
    public long appLastBackgroundTimeMs;
    public long firstAdRequestTimeMs;
    public long sdAppMeasureNpaTimestamp;
    public Set<String> neverPoolSlots;
    public Bc appSettings = new Bc("", 0L);
    public Object nativeAdvancedSettings;

    public void applyLoadedSettings() {
    }
}
