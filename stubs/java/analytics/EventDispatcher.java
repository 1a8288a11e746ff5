// Stand-in for the Play-services measurement component that logs events on its worker.
package analytics;

import android.os.Handler;
import android.os.Looper;

public class EventDispatcher {
    public AnalyticsRuntime runtime;

    public Handler getScheduler() {
        return new Handler(Looper.getMainLooper());
    }
}
