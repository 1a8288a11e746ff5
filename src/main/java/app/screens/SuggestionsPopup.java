/*
 * Tracks the search bar's drop-down PopupWindow, the anchor it hangs from and its adapter, while
 * layoutListener keeps the window aligned with the anchor. It also serves as the window's dismiss
 * listener. Any dismissal, by selectOriginalSearch or otherwise, clears popupWindow and tells
 * host, so a non-null popupWindow always means a current popup.
 */
package app.screens;

import android.view.View;
import android.widget.PopupWindow;

import app.bridge.MultiBridgeAdapter;
import core.PopupLayoutListener;
import core.SuggestionsAdapter;
import suggestions.SuggestionClickListener;

/**
 * The recent-queries drop-down under the search bar. dismissed = closed on purpose (a search ran),
 * false = it may show again.
 */
public final class SuggestionsPopup implements PopupWindow.OnDismissListener {
    /** Kind 21: told when the popup shows and when it is dismissed (the host window dims meanwhile). */
    public final MultiBridgeAdapter host;
    public final SuggestionClickListener listener;
    public final PopupLayoutListener layoutListener = new PopupLayoutListener(this);
    public boolean dismissed;
    public PopupWindow popupWindow;
    /**
     * The y offset below the anchor; PopupLayoutListener uses it again when it repositions the
     * window.
     */
    public int verticalOffset;
    public View anchor;
    public SuggestionsAdapter adapter;

    public SuggestionsPopup(MultiBridgeAdapter host, SuggestionClickListener listener) {
        this.host = host;
        this.listener = listener;
    }

    /**
     * A tap on the "searching for" link while the popup shows only closes the popup.
     */
    public boolean selectOriginalSearch() {
        if (popupWindow != null && popupWindow.isShowing()) {
            // dismissed is set before dismiss() so that it already holds when onDismiss runs and
            // nulls popupWindow.
            dismissed = true;
            popupWindow.dismiss();
            // true tells the caller that closing the popup used up the tap.
            return true;
        }
        return false;
    }

    // A closed popup is dropped, so the next suggestions build and show a new one.
    @Override
    public void onDismiss() {
        popupWindow = null;
        host.onPopupShown(false);
    }
}
