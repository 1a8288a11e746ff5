// Stand-in for AndroidX LinearLayoutManager: the RecyclerView stand-in lays rows out vertically itself.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
}
