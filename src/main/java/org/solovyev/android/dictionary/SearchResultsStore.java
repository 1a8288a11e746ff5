/*
 * Fragment code calls needsRequest before searching and passes each arriving result to show. When
 * views are rebuilt, stored results can go through show again with replay true, which fills the
 * adapter without storing them twice or changing the state.
 */
package org.solovyev.android.dictionary;

import java.util.ArrayList;

import app.screens.ResultCallback;
import core.SearchState;

/**
 * The search screen's results store: the current query and the result sets that came for it,
 * kept across view recreation.
 */
public final class SearchResultsStore {
    public final ArrayList<ResultCallback> results = new ArrayList<>();
    public Query query;
    public final SearchFragment fragment;

    public SearchResultsStore(SearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * True when a request must be sent: a different query, or a stored result is outdated. The
     * results shown so far are then dropped.
     */
    public boolean needsRequest(Query query) {
        if (query.equals(this.query)) {
            boolean outdated = false;
            for (ResultCallback result : results) {
                // One outdated result forces a new request for the whole query; with no stored
                // results nothing is outdated, so no request is sent.
                outdated |= result.isOutdated();
            }
            if (!outdated) {
                return false;
            }
        }
        this.query = query;
        results.clear();
        // The adapter is emptied too, so rows from the old query don't mix with the new results.
        fragment.resultsAdapter.items.clear();
        fragment.resultsAdapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Shows the result's rows; a new (not replayed) result is stored and ends the search.
     */
    public void show(ResultCallback result, boolean replay) {
        fragment.resultsAdapter.items.addAll(result.items);
        fragment.resultsAdapter.notifyDataSetChanged();
        if (!replay) {
            results.add(result);
            fragment.setState(SearchState.SEARCH_DONE, result.query);
        }
    }
}
