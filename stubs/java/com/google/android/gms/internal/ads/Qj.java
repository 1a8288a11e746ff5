// Stand-in for a Google Mobile Ads SDK signal source.
package com.google.android.gms.internal.ads;

public class Qj {
}
