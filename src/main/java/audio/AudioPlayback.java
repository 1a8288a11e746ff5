/*
 * A single-value enum used as a non-null marker; only whether it is present matters.
 */
package audio;

/**
 * Marks the shared player as busy with a pronunciation.
 */
public enum AudioPlayback {
    INSTANCE
}
