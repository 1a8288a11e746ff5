// Stand-in for the Play-services measurement flag-compat holder.
package com.google.android.gms.internal.measurement;

public class h4 {
    public static void c() {
    }
}
