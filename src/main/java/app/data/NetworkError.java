/*
 * A checked exception that wraps the cause of a failed network lookup and adds no state.
 */
package app.data;

/**
 * A lookup that failed on the network.
 */
public class NetworkError extends Exception {
    public NetworkError(Throwable cause) {
        super(cause);
    }
}
