// Stand-in for the in-app billing library's configuration: holds the app's encoded key untouched.
package data;

public class KeyedStore {
    public final String key;
    /** The purchase verifier; none here. */
    public Object p;

    public KeyedStore(String key, int kind) {
        this.key = key;
    }
}
