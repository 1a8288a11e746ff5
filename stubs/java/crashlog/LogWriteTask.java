// Stand-in for the Firebase Crashlytics log-write task.
package crashlog;

public class LogWriteTask implements Runnable {
    public LogWriteTask(CrashController controller, long timestamp, String message) {
    }

    @Override
    public void run() {
    }
}
