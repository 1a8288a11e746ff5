// Stand-in for SystemBarStyle.auto's default detectDarkMode: true when the resources are in night mode.
package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class DefaultDarkModeDetector implements Function1<Resources, Boolean> {
    public static final DefaultDarkModeDetector INSTANCE = new DefaultDarkModeDetector();

    @Override
    public Boolean invoke(Resources resources) {
        int night = resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
