/*
 * An immutable message that pairs a failed search's network error with the context key of the
 * screen it concerns.
 */
package app.screens;

import app.data.NetworkError;

public final class SearchFailedEvent {
    public final NetworkError error;
    public final int targetContextKey;

    public SearchFailedEvent(NetworkError error, int targetContextKey) {
        this.error = error;
        this.targetContextKey = targetContextKey;
    }
}
