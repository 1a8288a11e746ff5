// Stand-in for the Google Mobile Ads SDK click-tagging exception.
package com.google.android.gms.internal.ads;

public class q4 extends Exception {
}
