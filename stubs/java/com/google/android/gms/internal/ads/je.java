// Stand-in for the Google Mobile Ads SDK webview-client callback.
package com.google.android.gms.internal.ads;

public interface je {
    void H(String status, int error, String detailedStatus, boolean fatal);
}
