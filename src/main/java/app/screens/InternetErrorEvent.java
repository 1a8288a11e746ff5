/*
 * An immutable message that pairs a network failure with the context key of the screen it
 * concerns.
 */
package app.screens;

import app.data.NetworkError;

public final class InternetErrorEvent {
    public final NetworkError error;
    public final int targetContextKey;

    public InternetErrorEvent(NetworkError error, int targetContextKey) {
        this.error = error;
        this.targetContextKey = targetContextKey;
    }
}
