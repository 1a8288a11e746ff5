/*
 * Sets the view to GONE when the animator ends; the kind argument is not stored.
 */
package app.screens;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the faded-out view once its animation ends, as crossfade does without animation.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final View view;

    public AnimationEndListener(View view, int kind) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after a cancel as well, so a cancelled fade still leaves
        // the view gone.
        view.setVisibility(View.GONE);
    }
}
