// Stand-in for the Play-services measurement logger's per-level writer.
package analytics;

import android.util.Log;

public class LogLevel {
    public final int priority;

    public LogLevel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logValue(Object value, String message) {
        Log.println(priority, "FA", message + ": " + value);
    }
}
