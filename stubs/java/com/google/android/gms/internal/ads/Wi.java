// Stand-in for the Google Mobile Ads SDK JS message listener that owns the OMID session bridge.
package com.google.android.gms.internal.ads;

public class Wi {
    public Object p;
}
