// Stand-in for the Play services precondition helper.
package clientbase;

public class Checks {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
