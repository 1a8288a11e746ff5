/*
 * Billing callback tied to the main screen's ad helper. Kind 0 turns ads off whenever any event
 * arrives. Any other kind casts the event to Boolean and shows ads only when that value is false.
 */
package app.screens;

public final class AdsToggleListener extends P1.b_2 {
    public final int kind;
    public final MainActivity owner;

    public AdsToggleListener(MainActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(Object event) {
        switch (kind) {
            case 0: {
                app.task.A_2 purchase = (app.task.A_2) event;
                owner.adHelper.setAdsEnabled(false);
                return;
            }
            default: {
                Boolean purchased = (Boolean) event;
                owner.adHelper.setAdsEnabled(!purchased);
                return;
            }
        }
    }
}
