/*
 * An immutable message with the recent queries found for text, addressed to the screen with
 * targetContextKey; text is the input they were looked up for.
 */
package app.screens;

import java.util.List;

public final class SuggestionsFoundEvent {
    public final int targetContextKey;
    public final String text;
    public final List suggestions;

    public SuggestionsFoundEvent(int targetContextKey, String text, List suggestions) {
        this.targetContextKey = targetContextKey;
        this.text = text;
        this.suggestions = suggestions;
    }
}
