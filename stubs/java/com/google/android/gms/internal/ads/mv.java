// Stand-in for the Google Mobile Ads SDK future callback (o = success, w = failure).
package com.google.android.gms.internal.ads;

public interface mv {
    void o(Object result);

    void w(Throwable error);
}
