// Stand-in for the in-app billing library's billing client (and its static request-cache log calls).
// It answers unpaid: billing supported, nothing purchased, a purchase flow that ends without a purchase.
package app.task;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import data.KeyedStore;
import network.CallbackExecutor;

public class EventBus {
    /** Only a test's own call may set this to "paid". */
    public static boolean paid;

    public final KeyedStore c;
    public final CallbackExecutor j;

    public EventBus(Context context, KeyedStore configuration) {
        c = configuration;
        final Handler handler = new Handler(Looper.getMainLooper());
        j = new CallbackExecutor() {
            @Override
            public void execute(Runnable runnable) {
                handler.post(runnable);
            }

            @Override
            public void remove(Runnable runnable) {
                handler.removeCallbacks(runnable);
            }
        };
    }

    /** Runs a request: a purchase (C_2) or the owned-purchases list (any other request). */
    public void i(Object request, TaskListener listener, Activity tag) {
        if (request instanceof C_2) {
            if (paid) {
                listener.deliverResult(new A_2());
            } else {
                // 1: the user cancelled, as when the purchase screen ends with RESULT_CANCELED.
                listener.deliverFailure(1, new Exception("Purchase cancelled"));
            }
            return;
        }
        ArrayList purchases = new ArrayList();
        if (paid) {
            purchases.add(new A_2());
        }
        listener.deliverResult(purchases);
    }

    public static void trace() {
    }

    public static void logError(Throwable e) {
    }
}
