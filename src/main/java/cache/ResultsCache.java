/*
 * A SparseArray keyed by an int id that starts empty; the constructor's kind is not kept.
 */
package cache;

import android.util.SparseArray;

/**
 * Scrap lists of entry views by id, kept by the fragment so they outlive its views.
 */
public final class ResultsCache {
    public final SparseArray scrapViews = new SparseArray();

    public ResultsCache(int kind) {
    }
}
