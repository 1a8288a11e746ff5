// Stand-in for the Play-services measurement deferred "register event listener" task.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public class Z_2 implements Runnable {
    public final h0_2 client;
    public final d0_2 listener;

    public Z_2(h0_2 client, d0_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (client.i != null) {
            try {
                client.i.registerOnMeasurementEventListener(listener);
            } catch (RemoteException ignored) {
            }
        }
    }
}
