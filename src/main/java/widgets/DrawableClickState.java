/*
 * Tracks which compound drawable of a DrawableTextView holds the current touch. processTouch is
 * called per event and drawable; it judges the event by the side it falls on, using the view's
 * compound padding as that side's band, and keeps the drawable and position until the touch leaves
 * the band or is cancelled.
 */
package widgets;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import app.screens.DictionaryItem;

import org.solovyev.android.dictionary.views.DrawableTextView;

/**
 * The press state of a DrawableTextView's compound drawables: the bound item and the drawable
 * pressed, with its position (1 left, 2 top, 3 right, 4 bottom; 0 none).
 */
public final class DrawableClickState {
    public final DrawableTextView view;
    public DictionaryItem item;
    public Drawable drawable;
    public int position;

    public DrawableClickState(DrawableTextView view) {
        this.view = view;
    }

    /**
     * A DOWN on the drawable's side presses it; later events keep it pressed while they stay on
     * that side. Returns whether the drawable holds the touch.
     */
    public boolean processTouch(MotionEvent event, Drawable drawable, int position) {
        int action = event.getActionMasked();
        // A press starts only on DOWN; later events keep it only for the drawable already held, so
        // sliding onto another drawable never presses it, and CANCEL always releases.
        if (action != MotionEvent.ACTION_CANCEL && isOver(event, position) && (action == MotionEvent.ACTION_DOWN || this.drawable == drawable)) {
            this.drawable = drawable;
            this.position = position;
            return true;
        }
        // Only the held drawable is released, so a call for a different drawable leaves the
        // current press as it is.
        if (this.drawable == drawable) {
            this.drawable = null;
            this.position = 0;
        }
        return false;
    }

    /**
     * Any position other than 1, 2 or 3 counts as bottom. Example: width 200 and right padding 40
     * put x values of 160 and more on the right band.
     */
    private boolean isOver(MotionEvent event, int position) {
        switch (position) {
            case 1:
                return event.getX() < view.getCompoundPaddingLeft();
            case 2:
                return event.getY() < view.getCompoundPaddingTop();
            case 3:
                return event.getX() >= view.getWidth() - view.getCompoundPaddingRight();
            default:
                return event.getY() >= view.getHeight() - view.getCompoundPaddingBottom();
        }
    }
}
