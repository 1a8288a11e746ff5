package app.screens;

/**
 * A row the results list shows (a DictionaryItem).
 */
public interface Displayable {
}
