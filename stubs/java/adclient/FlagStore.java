// Stand-in for the Google Mobile Ads SDK experiment-flag reader: every flag has its default value.
package adclient;

import com.google.android.gms.internal.ads.V6;

public class FlagStore {
    public boolean skipAppSettings;

    public Object getFlag(V6 flag) {
        return flag.defaultValue;
    }
}
