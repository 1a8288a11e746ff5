// Stand-in for the Play services account-resolve response.
package com.google.android.gms.common.internal;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

public class zav {
    public IBinder p;
    public ConnectionResult q;
}
