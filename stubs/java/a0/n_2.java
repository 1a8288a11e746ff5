// Stand-in for an AndroidX RecyclerView internal (a view pool the adapter makes; the stand-in list keeps no pool).
package a0;

public final class n_2 {
    public n_2(int size) {
    }
}
