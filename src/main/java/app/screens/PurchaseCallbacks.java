/*
 * Billing callbacks for MainActivity, where kind selects the behaviour. With kind 1, c() launches
 * the purchase flow stored under key 51966 in the billing helper. With kind 0, d() called with
 * true starts a request whose result goes to a kind-1 AdsToggleListener that sets the ads, and d()
 * called with false turns ads on only when the build fingerprint contains "generic". Every other
 * combination of kind and method returns without doing anything.
 */
package app.screens;

import android.app.Activity;
import android.os.Build;
import android.util.SparseArray;

import ads.AdHelper;
import app.task.EventBus;

public final class PurchaseCallbacks extends b3.b_2 {
    public final int kind;
    public final MainActivity owner;

    public PurchaseCallbacks(MainActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void c(N1.o_2 bridge) {
        switch (kind) {
            case 1: {
                app.task.TaskListener flow = (app.task.B_2) ((SparseArray) owner.billingHelper.f).get(51966);
                if (flow == null) {
                    // A flow must already be registered under that key, or this throws before any
                    // request is made.
                    throw new IllegalArgumentException("Purchase flow doesn't exist. Have you forgotten to create it?");
                }
                app.task.C_2 request = new app.task.C_2();
                boolean useWrapper = bridge.p;
                EventBus billing = (EventBus) bridge.r;
                // When bridge.p is set, the flow is wrapped in a CallbackSession with billing.j before
                // it reaches billing.i. Otherwise it is passed as is.
                billing.i(request, useWrapper ? new app.task.CallbackSession(billing.j, flow) : flow, (Activity) bridge.q);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void d(N1.o_2 bridge, boolean completed) {
        switch (kind) {
            case 0: {
                MainActivity activity = owner;
                if (completed) {
                    AdsToggleListener listener = new AdsToggleListener(activity, 1);
                    b3.j_2 purchaseListener = new b3.j_2(bridge, listener);
                    app.task.TaskListener callback = purchaseListener;
                    EventBus billing = (EventBus) bridge.r;
                    // The request is built from billing.c.p and stored in the listener's p field
                    // before it is passed to billing.i. The same CallbackSession wrapping as in
                    // c() applies when bridge.p is set.
                    b3.u_2 request = purchaseListener.p = new b3.u_2((app.task.D_2) billing.c.p);
                    billing.i(request, bridge.p ? new app.task.CallbackSession(billing.j, callback) : callback, (Activity) bridge.q);
                } else {
                    AdHelper adHelper = activity.adHelper;
                    com.squareup.otto.Bus bus = AppUtils.eventBus;
                    // Ads are enabled only when the build fingerprint contains "generic", and stay
                    // off otherwise.
                    adHelper.setAdsEnabled(Build.FINGERPRINT.contains("generic"));
                }
                return;
            }
            default:
                return;
        }
    }
}
