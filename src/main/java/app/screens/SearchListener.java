/*
 * A single-method callback; ViewPool calls find on every registered implementation for each
 * search.
 */
package app.screens;

import org.solovyev.android.dictionary.Query;

/**
 * Runs searches for the screen with the given key.
 */
public interface SearchListener {
    void find(Query query, int source);
}
