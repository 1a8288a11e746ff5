// Stand-in for the Play services sign-in response.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public class zak {
    public ConnectionResult p;
    public zav q;
}
