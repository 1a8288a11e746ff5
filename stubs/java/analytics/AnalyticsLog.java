// Stand-in for the Play-services measurement logger component.
package analytics;

public class AnalyticsLog {
    public final LogLevel error = new LogLevel(android.util.Log.ERROR);
    public final LogLevel info = new LogLevel(android.util.Log.INFO);

    public String getTag() {
        return "FA";
    }
}
