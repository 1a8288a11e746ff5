// Stand-in for the Play services IAccountAccessor proxy.
package clientbase;

import android.os.IBinder;

public class AccountAccessorProxy implements AccountAccessor {
    public final IBinder binder;

    /**
     * Keeps only the binder; the descriptor and code go unused.
     */
    public AccountAccessorProxy(IBinder binder, String descriptor, int code) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
