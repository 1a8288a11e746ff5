// Stand-in for the Google Mobile Ads SDK signal factory.
package com.google.android.gms.internal.ads;

public class ts {
    public static pv V(Qj source) {
        return new pv();
    }
}
