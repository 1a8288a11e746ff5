// Stand-in for the Play-services measurement main runtime object.
package analytics;

public class AnalyticsRuntime {
    public AnalyticsLog log;
    public SessionStore store;
    public Object clock;
    public RuntimeConfig config;
    public EventRecorder recorder;
    public String name;
    public final SessionState sessionState = new SessionState();

    public boolean isEnabled() {
        // Fixed false here, whereas the real runtime reports its enabled setting.
        return false;
    }

    public SessionState getSessionState() {
        return sessionState;
    }

    public static void checkLog(AnalyticsLog log) {
    }

    public static void checkStore(SessionStore store) {
    }

    public static void checkRecorder(EventRecorder recorder) {
    }
}
