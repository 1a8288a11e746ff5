package widgets;

/**
 * Listener type of SearchResultsContainer's (no-op) touch-intercept setter.
 */
public interface TouchInterceptListener {
}
