/*
 * An immutable message that pairs a query with the context key of the screen meant to display and
 * run it; both fields are fixed at construction.
 */
package app.screens;

import org.solovyev.android.dictionary.Query;

/**
 * Makes the search screen with this context key show and run the query.
 */
public final class ExternalFindEvent {
    public final Query query;
    public final int targetContextKey;

    public ExternalFindEvent(Query query, int targetContextKey) {
        this.query = query;
        this.targetContextKey = targetContextKey;
    }
}
