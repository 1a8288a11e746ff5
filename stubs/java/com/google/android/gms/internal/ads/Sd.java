// Stand-in for the Google Mobile Ads SDK ad-webview load listener.
package com.google.android.gms.internal.ads;

public interface Sd {
    void c0();
}
