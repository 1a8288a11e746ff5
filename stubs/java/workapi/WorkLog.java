// Stand-in for the WorkManager logger.
package workapi;

/**
 * Every method drops its call, whereas WorkManager's default logger writes errors to logcat.
 */
public class WorkLog {
    private static final WorkLog log = new WorkLog();

    public static WorkLog get() {
        return log;
    }

    public void error() {
    }

    public void error(Throwable error) {
    }

    public void debug() {
    }

    public void info(Throwable error) {
    }
}
