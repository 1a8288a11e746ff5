// Stand-in for the Play-services measurement binder wrapper around an event listener.
package com.google.android.gms.internal.measurement;

import listeners.AnalyticsListener;

public class d0_2 {
    public d0_2(AnalyticsListener listener) {
    }
}
