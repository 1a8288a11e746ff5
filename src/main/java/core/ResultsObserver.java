/*
 * Relays the results adapter's full-change notifications to the fragment, which redoes the
 * list-versus-message visibility; only onChanged is overridden, so range updates are not relayed.
 */
package core;

import androidx.recyclerview.widget.RecyclerView;

import org.solovyev.android.dictionary.SearchFragment;

/**
 * Switches between the results list and the message when the results change.
 */
public final class ResultsObserver extends RecyclerView.AdapterDataObserver {
    public final SearchFragment fragment;

    public ResultsObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        fragment.updateResultsVisibility();
    }
}
