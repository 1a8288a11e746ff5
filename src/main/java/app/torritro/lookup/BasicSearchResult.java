/*
 * Wraps a query and its result entries in a ResultCallback, adding no behaviour.
 */
package app.torritro.lookup;

import app.screens.ResultCallback;

import java.util.List;

import org.solovyev.android.dictionary.Query;

public final class BasicSearchResult extends ResultCallback {
    public BasicSearchResult(Query query, List entries) {
        super(query, entries);
    }
}
