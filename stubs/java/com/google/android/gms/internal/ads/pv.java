// Stand-in for a Google Mobile Ads SDK signal.
package com.google.android.gms.internal.ads;

public class pv {
}
