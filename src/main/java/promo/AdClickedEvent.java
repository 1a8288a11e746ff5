/*
 * Immutable event carrying the tapped screen's source and item; subscribers read the fields
 * directly.
 */
package promo;

/**
 * The promo line of the screen with this source was tapped while showing item.
 */
public final class AdClickedEvent {
    public final int source;
    public final AdItem item;

    public AdClickedEvent(int source, AdItem item) {
        this.source = source;
        this.item = item;
    }
}
