/*
 * Pairs a query with its list of result rows. This class's isOutdated always answers false, so its
 * results are never treated as stale.
 */
package app.screens;

import java.util.List;

import org.solovyev.android.dictionary.Query;

/**
 * One delivered result set (the rows) for one query.
 */
public class ResultCallback {
    public final Query query;
    public final List items;

    public ResultCallback(Query query, List items) {
        this.query = query;
        this.items = items;
    }

    public boolean isOutdated() {
        return false;
    }
}
