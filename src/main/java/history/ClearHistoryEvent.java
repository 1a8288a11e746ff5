package history;

/**
 * Asks every main screen to forget its Back history.
 */
public final class ClearHistoryEvent {
}
