/*
 * Resizes the staggered grid's span count whenever the adapter reports a full data change. Only
 * onChanged is handled, so item-range notifications leave the count as it was.
 */
package core;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.solovyev.android.dictionary.SearchFragment;

/**
 * Fewer results than columns take fewer columns (at least one).
 */
public final class ColumnsObserver extends RecyclerView.AdapterDataObserver {
    public final SearchFragment fragment;
    public final StaggeredGridLayoutManager layoutManager;
    public final int columns;

    public ColumnsObserver(SearchFragment fragment, StaggeredGridLayoutManager layoutManager, int columns) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
        this.columns = columns;
    }

    @Override
    public void onChanged() {
        // The count is clamped to between 1 and columns. With 3 columns, 2 items give 2 spans, 5
        // items give 3, and 0 items give 1.
        layoutManager.setSpanCount(Math.max(1, Math.min(columns, fragment.resultsAdapter.items.size())));
    }
}
