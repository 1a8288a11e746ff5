// Stand-in for Firebase Analytics: logs events and user properties nowhere (a = its measurement client).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.h0_2;

public class FirebaseAnalytics {
    public final h0_2 a = new h0_2();

    /**
     * A new object each call; Firebase returns one shared instance.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public void logEvent(String name, Bundle params) {
    }
}
