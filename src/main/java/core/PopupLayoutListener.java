/*
 * A global-layout callback that compares the anchor's position on screen with the last one seen
 * and repositions the popup only when the anchor moved.
 */
package core;

import android.view.View;
import android.view.ViewTreeObserver;

import app.screens.SuggestionsPopup;

/**
 * Moves the showing popup with its anchor when the anchor's place on screen changes.
 */
public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Holds the anchor's last seen screen position. It starts at (0, 0), so the first layout that
     * finds the anchor anywhere else triggers an update.
     */
    public final int[] location = new int[2];
    public final SuggestionsPopup popup;

    public PopupLayoutListener(SuggestionsPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        final View anchor = popup.anchor;
        // The position is not read while the popup is hidden, so the stored location may be stale
        // when the popup shows again and cause one extra update.
        if (anchor == null || popup.popupWindow == null || !popup.popupWindow.isShowing()) {
            return;
        }
        final int x = location[0];
        final int y = location[1];
        anchor.getLocationOnScreen(location);
        if (x != location[0] || y != location[1]) {
            // The width follows the anchor, and a height of -1 tells PopupWindow to leave the
            // height unchanged.
            popup.popupWindow.update(anchor, 0, popup.verticalOffset, anchor.getWidth(), -1);
        }
    }
}
