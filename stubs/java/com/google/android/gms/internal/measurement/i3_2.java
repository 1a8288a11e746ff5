// Stand-in for the Play-services measurement flag supplier singleton.
package com.google.android.gms.internal.measurement;

public class i3_2 {
    public static final i3_2 p = new i3_2();

    public final j3_2 o = new j3_2();
}
