/*
 * Debounces query edits into suggestion lookups: each edit cancels the fragment's queued request
 * and posts a new one, so only text left unchanged for 300 ms is looked up.
 */
package core;

import android.text.Editable;
import android.text.TextWatcher;

import org.solovyev.android.dictionary.SearchFragment;

import tasks.PendingRunnable;

/**
 * Each change of the query text replaces the pending suggestions request with a new delayed one.
 */
public final class QueryTextWatcher implements TextWatcher {
    public final SearchFragment fragment;

    public QueryTextWatcher(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With the fragment's noSearch flag set, an edit changes nothing: no request is cancelled
        // or queued.
        if (fragment.noSearch) {
            return;
        }
        // A change may show the popup again; a search started after it closes it on purpose.
        fragment.suggestionsPopup.dismissed = false;
        if (fragment.pendingRunnable != null) {
            fragment.handler.removeCallbacks(fragment.pendingRunnable);
        }
        // The text is trimmed, so "cat " and "cat" give the same request.
        fragment.pendingRunnable = new PendingRunnable(fragment, s.toString().trim());
        fragment.handler.postDelayed(fragment.pendingRunnable, 300L);
    }
}
