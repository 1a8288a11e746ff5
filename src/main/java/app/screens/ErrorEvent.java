/*
 * Holds one exception in a final field that is set at construction.
 */
package app.screens;

public final class ErrorEvent {
    public final Exception error;

    public ErrorEvent(Exception ex) {
        error = ex;
    }
}
