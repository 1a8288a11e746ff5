// Stand-in for the Google Mobile Ads SDK app-settings value.
package com.google.android.gms.internal.ads;

public class Bc {
    public final String e;
    public final long f;

    public Bc(String json, long lastUpdateMs) {
        e = json;
        f = lastUpdateMs;
    }
}
