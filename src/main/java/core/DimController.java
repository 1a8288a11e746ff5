/*
 * An animator listener that clears the activity's stored animator when that same animator ends;
 * the other callbacks do nothing.
 */
package core;

import android.animation.Animator;
import android.animation.ValueAnimator;

/**
 * Holds the one running dim animation of its activity and forgets it when it ends.
 */
public final class DimController implements Animator.AnimatorListener {
    public final WindowDimActivity activity;
    public ValueAnimator animator;

    public DimController(WindowDimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The identity check keeps a newer animator, stored before the old one ends, from being
        // cleared.
        if (animator == animation) {
            animator = null;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
