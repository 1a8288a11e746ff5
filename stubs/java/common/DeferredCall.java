// Stand-in for the Play-services measurement task that logs an event on its worker.
package common;

import android.os.Bundle;

import app.bridge.MultiBridgeAdapter;

public class DeferredCall implements Runnable {
    public DeferredCall(MultiBridgeAdapter sink, String name, Bundle params, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
