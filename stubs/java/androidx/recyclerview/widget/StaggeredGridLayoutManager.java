// Stand-in for AndroidX StaggeredGridLayoutManager: keeps the span count (the RecyclerView stand-in shows one column).
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    private int spanCount;

    public StaggeredGridLayoutManager(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }
}
