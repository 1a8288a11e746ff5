// Stand-in for the Google Mobile Ads SDK background-initialisation flags (both off).
package com.google.android.gms.internal.ads;

public class x7 {
    public static final x7 a = new x7();
    public static final x7 b = new x7();

    public Object s() {
        return Boolean.FALSE;
    }
}
