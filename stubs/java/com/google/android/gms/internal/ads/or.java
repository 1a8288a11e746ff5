// Stand-in for the Google Mobile Ads SDK OMID ad session.
package com.google.android.gms.internal.ads;

public class or {
    /** Finishes the session. */
    public void a() {
    }
}
