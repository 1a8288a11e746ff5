/*
 * An immutable message that carries the typed text and the asking screen's key, so the suggestions
 * found can be routed back to that screen.
 */
package app.screens;

/**
 * Asks the presenter of the screen with this source key for recent queries starting with text.
 */
public final class FindSuggestionsEvent {
    public final int source;
    public final String text;

    public FindSuggestionsEvent(int source, String text) {
        this.source = source;
        this.text = text;
    }
}
