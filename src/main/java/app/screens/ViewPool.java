/*
 * Fans one search out to all listeners in registration order, synchronously on the caller's
 * thread; with no listeners the search is dropped without notice.
 */
package app.screens;

import java.util.ArrayList;

import org.solovyev.android.dictionary.Query;

/**
 * Hands each search, tagged with the asking screen's key, to every registered search listener.
 */
public final class ViewPool {
    public final ArrayList<SearchListener> listeners = new ArrayList<>();

    public void find(Query query, int source) {
        for (SearchListener listener : listeners) {
            listener.find(query, source);
        }
    }
}
