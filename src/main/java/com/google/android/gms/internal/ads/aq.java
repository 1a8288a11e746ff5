package com.google.android.gms.internal.ads;

import java.util.ArrayList;

import app.screens.ResultCallback;
import core.SearchState;

import org.solovyev.android.dictionary.Query;
import org.solovyev.android.dictionary.SearchFragment;

/**
 * The search screen's results store: the current query (q) and the result sets that came for it
 * (p), kept across view recreation; r is the owning fragment.
 */
public final class aq {
    public final ArrayList p = new ArrayList();
    public Query q;
    public final Object r;

    public aq(SearchFragment fragment) {
        this.r = fragment;
    }

    /**
     * True when a request must be sent: a different query, or a stored result is outdated. The
     * results shown so far are then dropped.
     */
    public boolean f(Query query) {
        if (query.equals(q)) {
            boolean outdated = false;
            for (Object result : p) {
                outdated |= ((ResultCallback) result).isOutdated();
            }
            if (!outdated) {
                return false;
            }
        }
        q = query;
        p.clear();
        final SearchFragment fragment = (SearchFragment) r;
        fragment.resultsAdapter.items.clear();
        fragment.resultsAdapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Shows the result's rows; a new (not replayed) result is stored and ends the search.
     */
    public void u(ResultCallback result, boolean replay) {
        final SearchFragment fragment = (SearchFragment) r;
        fragment.resultsAdapter.items.addAll(result.items);
        fragment.resultsAdapter.notifyDataSetChanged();
        if (!replay) {
            p.add(result);
            fragment.setState(SearchState.SEARCH_DONE, result.query);
        }
    }
}
