// Stand-in for AndroidX RecyclerView's ChildHelper.Callback.
package widget;

public interface HostCallback {
    void removeChildAt(int index);
}
