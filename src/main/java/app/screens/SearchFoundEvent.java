/*
 * An immutable message that hands a ResultCallback (the query plus its rows) to the screen
 * identified by targetContextKey.
 */
package app.screens;

/**
 * One result set for the screen whose context key was passed with the query.
 */
public final class SearchFoundEvent {
    public final ResultCallback callback;
    public final int targetContextKey;

    public SearchFoundEvent(ResultCallback callback, int targetContextKey) {
        this.callback = callback;
        this.targetContextKey = targetContextKey;
    }
}
