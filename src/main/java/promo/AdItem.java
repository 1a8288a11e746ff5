/*
 * An immutable pair of resource ids: text for the line and icon for its start drawable.
 */
package promo;

/**
 * One promo line: a string resource and its start icon.
 */
public class AdItem {
    public final int text;
    public final int icon;

    public AdItem(int text, int icon) {
        this.text = text;
        this.icon = icon;
    }
}
