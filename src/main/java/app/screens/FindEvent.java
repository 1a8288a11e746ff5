/*
 * An immutable message that carries a query together with the key of the screen that asked, so the
 * answer can be routed back to that screen.
 */
package app.screens;

import org.solovyev.android.dictionary.Query;

/**
 * Asks the presenter of the screen with this source key to run the query.
 */
public final class FindEvent {
    public final Query query;
    public final int source;

    public FindEvent(Query query, int source) {
        this.query = query;
        this.source = source;
    }
}
