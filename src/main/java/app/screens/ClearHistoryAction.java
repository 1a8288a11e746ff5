package app.screens;

/**
 * Posted when the purchase flow is about to start.
 */
public final class ClearHistoryAction {
}
