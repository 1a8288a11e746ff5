// Stand-in for the in-app billing library's checkout bound to an activity.
package b3;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import app.task.B_2;
import app.task.EventBus;
import app.task.TaskListener;

public class a_2 {
    public final Activity activity;
    public final EventBus billing;
    /** Purchase flows by request code. */
    public final SparseArray f = new SparseArray();

    public a_2(Activity activity, EventBus billing) {
        this.activity = activity;
        this.billing = billing;
    }

    /** Creates the purchase flow for the listener under request code 51966. */
    public void a(TaskListener listener) {
        f.put(51966, new B_2(listener));
    }

    /** Activity results: the stand-in's flows end inside the request, so none is awaited. */
    public void b(int requestCode, int resultCode, Intent data) {
    }

    public void c() {
    }

    public void d() {
        f.clear();
    }

    /** Billing is ready at once and supported. */
    public void e(b_2 listener) {
        N1.o_2 requests = new N1.o_2(true, activity, billing);
        listener.c(requests);
        listener.d(requests, true);
    }
}
