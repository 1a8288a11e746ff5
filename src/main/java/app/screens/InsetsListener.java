/*
 * Turns the system insets from InsetsCompat into top and bottom margins on the view and returns
 * CONSUMED, so child views get no insets. The view's layout params must be MarginLayoutParams.
 */
package app.screens;

import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import app.compat.InsetsCompat;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Insets systemInsets = InsetsCompat.getInsets(insets);
        ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) view.getLayoutParams());
        params.topMargin = systemInsets.top;
        params.bottomMargin = systemInsets.bottom;
        view.setLayoutParams(params);
        return WindowInsets.CONSUMED;
    }
}
