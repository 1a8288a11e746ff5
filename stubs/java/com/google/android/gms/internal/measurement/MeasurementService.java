// Stand-in for the Play-services measurement service binder.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface MeasurementService {
    void registerOnMeasurementEventListener(d0_2 listener) throws RemoteException;
}
