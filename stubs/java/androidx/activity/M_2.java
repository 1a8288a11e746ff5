// Stand-in for AndroidX SystemBarStyle: a = light scrim, b = dark scrim.
package androidx.activity;

import L2.l_2;

public final class M_2 {
    public final int a;
    public final int b;

    public M_2(int lightScrim, int darkScrim, l_2 detectDarkMode) {
        a = lightScrim;
        b = darkScrim;
    }
}
