// Stand-in for a Google Mobile Ads SDK flag holder; its flag reads as off.
package com.google.android.gms.internal.ads;

public class t7 {
    public static final t7 g = new t7();

    public Object s() {
        return Boolean.FALSE;
    }
}
