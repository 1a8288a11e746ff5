/*
 * Holds the shared FirebaseAnalytics instance for the given context; the Bus argument is not
 * stored.
 */
package app.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.otto.Bus;

/**
 * Holds the analytics instance the screens log their events to.
 */
public final class AnalyticsTracker {
    public final FirebaseAnalytics tracker;

    public AnalyticsTracker(Context context, Bus bus) {
        // getInstance returns one instance per app, so several trackers log to the same place.
        tracker = FirebaseAnalytics.getInstance(context);
    }
}
