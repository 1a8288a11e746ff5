// Stand-in for the Play-services measurement SDK client: its listener list, the (unbound) service,
// and b(task), which runs a measurement task.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class h0_2 {
    public final ArrayList e = new ArrayList();
    public MeasurementService i;

    public void b(Runnable task) {
        task.run();
    }
}
