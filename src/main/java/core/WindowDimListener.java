/*
 * Drives the decor view's background alpha from a ValueAnimator: dimming maps fraction 0..1 to
 * alpha 0..255, and undimming maps it to 255..0.
 */
package core;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Applies the animated fraction to the window background: dim fades it in, undim fades it out.
 */
public final class WindowDimListener implements ValueAnimator.AnimatorUpdateListener {
    public final WindowDimActivity activity;
    public final boolean dim;
    public final View decorView;

    public WindowDimListener(WindowDimActivity activity, boolean dim, View decorView) {
        this.activity = activity;
        this.dim = dim;
        this.decorView = decorView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final Drawable background = decorView.getBackground();
        // A window without a background is left alone while the animator keeps running.
        if (background != null) {
            final float fraction = animation.getAnimatedFraction();
            // Example: fraction 0.5 gives round(127.5) = 128 either way; at fraction 1, dim ends
            // at 255 and undim ends at 0.
            background.setAlpha(Math.round(255 * (dim ? fraction : 1 - fraction)));
        }
    }
}
