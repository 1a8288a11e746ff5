// Stand-in for the Play-services measurement "set user property" task (records nothing remote).
package com.google.android.gms.internal.measurement;

public class Y_2 implements Runnable {
    public Y_2(h0_2 client, String origin, String name, Object value, boolean scheduled, int kind) {
    }

    @Override
    public void run() {
    }
}
