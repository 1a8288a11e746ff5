/*
 * Adds nothing to AdItem: the text and icon ints pass straight through.
 */
package actions;

import promo.AdItem;

/**
 * The "rate" promo item: a tap opens the store page.
 */
public final class RateAction extends AdItem {
    public RateAction(int text, int icon) {
        super(text, icon);
    }
}
