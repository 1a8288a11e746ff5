/*
 * Makes the helper's adView visible. adView is read when the task runs, so it must be set by then;
 * View.postDelayed runs the task on the UI thread.
 */
package app.screens;

import android.view.View;

import ads.AdHelper;

/**
 * Posted on the ad container to reveal the ad view after a delay.
 */
public final class AdRefreshTask implements Runnable {
    public final AdHelper adHelper;

    public AdRefreshTask(AdHelper adHelper) {
        this.adHelper = adHelper;
    }

    @Override
    public void run() {
        adHelper.adView.setVisibility(View.VISIBLE);
    }
}
