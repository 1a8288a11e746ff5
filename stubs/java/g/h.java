// Stand-in for AppCompatActivity's OnContextAvailableListener.
package g;

public final class h {
    public h(i_2 activity) {
    }
}
