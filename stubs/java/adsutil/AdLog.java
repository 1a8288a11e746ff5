// Stand-in for the Google Mobile Ads SDK client logger.
package adsutil;

import android.util.Log;

public class AdLog {
    public static void trace() {
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
