// Stand-in for the Google Mobile Ads SDK flag registry.
package com.google.android.gms.internal.ads;

public class Z6 {
    /** Experiment click tagger (off). */
    public static final V6 nb = new V6(Boolean.FALSE);
    /** Retry signal-webview initialization (off). */
    public static final V6 X8 = new V6(Boolean.FALSE);
    /** Retry limit for signal-webview initialization. */
    public static final V6 Y8 = new V6(3);
    /** Initialise ads on a background thread (off). */
    public static final V6 ya = new V6(Boolean.FALSE);

    public static void a(android.content.Context context) {
    }
}
