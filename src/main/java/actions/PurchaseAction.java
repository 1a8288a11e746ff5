/*
 * Adds nothing to AdItem: it only passes the text and icon ints straight through.
 */
package actions;

import promo.AdItem;

/**
 * The "pro" promo item: a tap starts the purchase flow.
 */
public final class PurchaseAction extends AdItem {
    public PurchaseAction(int text, int icon) {
        super(text, icon);
    }
}
