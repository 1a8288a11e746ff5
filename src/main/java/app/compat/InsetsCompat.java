/*
 * Returns the combined system-bar insets. WindowInsets.Type exists only from API 30, so callers
 * must check the version first.
 */
package app.compat;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * API 30 inset lookups.
 */
public final class InsetsCompat {
    public static Insets getInsets(WindowInsets insets) {
        return insets.getInsets(WindowInsets.Type.systemBars());
    }
}
