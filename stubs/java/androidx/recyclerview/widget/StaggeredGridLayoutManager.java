// Stand-in for AndroidX StaggeredGridLayoutManager: the RecyclerView stand-in shows one column, so the span count is not used.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public StaggeredGridLayoutManager(int spanCount) {
    }

    public void setSpanCount(int spanCount) {
    }
}
