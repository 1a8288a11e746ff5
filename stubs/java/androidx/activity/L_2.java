// Stand-in for SystemBarStyle.auto's default detectDarkMode: true when the resources are in night mode.
package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import L2.l_2;

public final class L_2 implements l_2 {
    public static final L_2 p = new L_2();

    @Override
    public Object f(Object resources) {
        int night = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
