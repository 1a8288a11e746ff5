// Stand-in for the Firebase analytics-connector measurement event listener.
package listeners;

import app.bridge.MultiBridgeAdapter;

public class AnalyticsListener {
    public AnalyticsListener(MultiBridgeAdapter owner, int kind) {
    }
}
