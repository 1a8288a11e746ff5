/*
 * Posts an AdClickedEvent on the app event bus with the activity's source and the AdItem at the
 * rotator's current position, which is the item run last showed; the rotator's items must be set.
 */
package promo;

import android.view.View;

import app.screens.AppUtils;
import app.screens.MainActivity;
import rotation.AdRotator;

/**
 * Click on the ad area: tells the screen's presenter which promo item was showing.
 */
public final class AdClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AdClickListener(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdRotator rotator = activity.adHelper.rotator;
        AppUtils.eventBus.post(new AdClickedEvent(activity.source, (AdItem) rotator.items.get(rotator.position)));
    }
}
