// Stand-in for AppCompatActivity's SavedStateProvider.
package e0;

public final class a_2 {
    public a_2(g.i_2 activity) {
    }
}
