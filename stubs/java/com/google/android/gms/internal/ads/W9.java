// Stand-in for the Google Mobile Ads SDK adapter creator.
package com.google.android.gms.internal.ads;

public class W9 {
}
