package app.state;

/**
 * Shared screen state; nothing reads it yet.
 */
public final class SharedState {
}
