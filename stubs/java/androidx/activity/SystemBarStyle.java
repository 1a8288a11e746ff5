// Stand-in for AndroidX SystemBarStyle.
package androidx.activity;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;

    public SystemBarStyle(int lightScrim, int darkScrim, Function1<Resources, Boolean> detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }
}
