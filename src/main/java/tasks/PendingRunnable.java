/*
 * When run, posts a find-suggestions event for the captured text, keyed by the fragment's
 * activity, unless the suggestions popup is marked dismissed.
 */
package tasks;

import app.screens.AppUtils;
import app.screens.FindSuggestionsEvent;

import org.solovyev.android.dictionary.SearchFragment;

/**
 * The delayed suggestions request for the text typed last. Nothing is asked while the popup is
 * closed on purpose (a search ran since the text changed).
 */
public final class PendingRunnable implements Runnable {
    public final SearchFragment fragment;
    public final String text;

    public PendingRunnable(SearchFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void run() {
        // Cleared first, so the fragment sees no pending request once this one has started, even
        // when nothing ends up posted.
        fragment.pendingRunnable = null;
        if (!fragment.suggestionsPopup.dismissed) {
            AppUtils.eventBus.post(new FindSuggestionsEvent(AppUtils.getContextKey(fragment.getActivity()), text));
        }
    }
}
