/*
 * Shares one broadcast registration for purchase-update intents among any number of listener sets.
 * The receiver registers itself when the first set is added and unregisters when the last one is
 * removed, and every list change happens under the lock supplied by the caller. On each matching
 * broadcast it copies the list under the lock and then notifies each set's client outside it. A
 * callback that adds or removes listeners therefore does not disturb the iteration, and the lock
 * is not held while clients run.
 */
package app.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import receivercompat.ReceiverApi26;
import receivercompat.ReceiverApi33;

public final class PurchaseUpdateReceiver extends BroadcastReceiver {

    public final Context context;

    public final Object lock;

    public final ArrayList listeners = new ArrayList();

    public PurchaseUpdateReceiver(Context context, Object lock) {
        this.context = context;
        this.lock = lock;
    }

    public final void addListener(ListenerSet listenerSet) {
        synchronized (this.lock) {
            ArrayList arrayList = this.listeners;
            arrayList.contains(listenerSet);
            Objects.toString(listenerSet);
            arrayList.add(listenerSet);
            // A size of 1 right after adding means the list was empty before, so registration
            // happens exactly once per empty-to-nonempty change; adding the same set twice still
            // appends a second entry.
            if (arrayList.size() == 1) {
                Context context = this.context;
                IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                int sdkInt = Build.VERSION.SDK_INT;
                // On API 33 and 26 the compat helpers are used, with a flags argument of 2; older
                // versions use the plain four-argument registerReceiver call.
                if (sdkInt >= 33) {
                    ReceiverApi33.registerReceiver(context, this, intentFilter, null, null, 2);
                } else if (sdkInt >= 26) {
                    ReceiverApi26.registerReceiver(context, this, intentFilter, null, null, 2);
                } else {
                    context.registerReceiver(this, intentFilter, null, null);
                }
            }
        }
    }

    public final void checkListener(ListenerSet listenerSet) {
        synchronized (this.lock) {
            this.listeners.contains(listenerSet);
        }
    }

    public final void removeListener(ListenerSet listenerSet) {
        synchronized (this.lock) {
            ArrayList arrayList = this.listeners;
            arrayList.contains(listenerSet);
            Objects.toString(listenerSet);
            arrayList.remove(listenerSet);
            // Unregisters only when the list becomes empty; remove drops a single occurrence, so a
            // set added twice must be removed twice.
            if (arrayList.size() == 0) {
                this.context.unregisterReceiver(this);
            }
        }
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || !TextUtils.equals(intent.getAction(), "com.android.vending.billing.PURCHASES_UPDATED")) {
            return;
        }
        // The copy is taken under the lock, so the loop below sees a fixed snapshot even if
        // listeners change meanwhile.
        ArrayList arrayList = new ArrayList();
        synchronized (this.lock) {
            arrayList.addAll(this.listeners);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((ListenerSet) it.next()).client.purchasesListener.onPurchasesUpdated();
        }
    }
}
