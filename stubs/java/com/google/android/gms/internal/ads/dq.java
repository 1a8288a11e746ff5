// Stand-in for the Google Mobile Ads SDK pending-signal queue.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

public class dq {
    public final ArrayDeque a = new ArrayDeque();
}
