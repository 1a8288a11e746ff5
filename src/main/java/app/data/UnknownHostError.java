/*
 * Extends NetworkError, so any handler that catches NetworkError also catches this one.
 */
package app.data;

/**
 * The server's host could not be resolved: no internet.
 */
public final class UnknownHostError extends NetworkError {
    public UnknownHostError(Throwable cause) {
        super(cause);
    }
}
