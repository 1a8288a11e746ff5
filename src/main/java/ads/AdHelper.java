/*
 * Controls one screen's ad area. setAdsEnabled switches the container and the promo rotator
 * together and schedules refreshTask, which makes the ad view visible. container and adView must
 * be set before setAdsEnabled is called, because the method and the task both use them.
 */
package ads;

import android.view.View;

import com.google.android.gms.ads.AdView;

import app.screens.AdRefreshTask;
import app.screens.MainActivity;
import rotation.AdRotator;

/**
 * The ad area of a main screen: the container with the ad view and the rotating promo line.
 */
public final class AdHelper {
    public final MainActivity activity;
    public final AdRotator rotator;
    public final AdRefreshTask refreshTask = new AdRefreshTask(this);
    public boolean freshStart;
    public View container;
    public AdView adView;

    public AdHelper(MainActivity activity) {
        this.activity = activity;
        this.rotator = new AdRotator(activity);
    }

    /**
     * Shows or hides the whole ad area. On a fresh start the ad view appears after a short delay.
     */
    public void setAdsEnabled(boolean enabled) {
        // Any pending reveal is dropped first, so a quick hide-then-show never leaves two reveals
        // queued, and a hide stops a reveal that has not run yet.
        container.removeCallbacks(refreshTask);
        if (enabled) {
            container.setVisibility(View.VISIBLE);
            // With freshStart true the reveal waits 1000 ms; otherwise it is posted with no delay
            // and still runs on a later pass of the message loop.
            container.postDelayed(refreshTask, freshStart ? 1000L : 0L);
            rotator.show();
        } else {
            container.setVisibility(View.GONE);
            rotator.hide();
        }
    }
}
