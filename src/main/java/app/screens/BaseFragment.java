/*
 * Fragment base that holds bus events until its view exists. deferEvent queues items while no view
 * is ready, and onViewCreated marks the view ready and posts the queued items to the shared bus in
 * the order they were added. onDestroyView drops anything still queued.
 */
package app.screens;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import com.squareup.otto.Bus;
import holders.ListHolder;

public abstract class BaseFragment extends Fragment {
    public boolean viewReady;
    public final ListHolder pendingCallbacks = new ListHolder(20);

    /**
     * Resetting viewReady makes later deferEvent calls queue again until a new view is created.
     */
    @Override
    public void onDestroyView() {
        pendingCallbacks.items.clear();
        viewReady = false;
        // super.onDestroyView is not called here, so mCalled is set directly to satisfy the
        // fragment's super-call check.
        mCalled = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        viewReady = true;
        ListHolder pending = this.pendingCallbacks;
        Bus bus = AppUtils.eventBus;
        ArrayList items = pending.items;
        // deliver everything queued before the view existed
        for (Object item : items) {
            bus.post(item);
        }
        items.clear();
    }

    /**
     * Returns true when the item was queued. False means the view is ready and the caller must
     * deliver the item itself.
     */
    public final boolean deferEvent(Object callback) {
        if (!viewReady) {
            pendingCallbacks.items.add(callback);
            return true;
        }
        return false;
    }
}
