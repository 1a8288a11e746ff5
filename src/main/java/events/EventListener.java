/*
 * A Runnable that closes the fragment's suggestions popup; if no popup window has been created yet
 * it does nothing, so it can be posted at any time.
 */
package events;

import android.widget.PopupWindow;

import org.solovyev.android.dictionary.SearchFragment;

/**
 * Posted by ContainerView when a touch reached no child: the suggestions popup closes.
 */
public final class EventListener implements Runnable {
    public final SearchFragment fragment;

    public EventListener(SearchFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final PopupWindow popupWindow = fragment.suggestionsPopup.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
