// Stand-in for the Firebase Crashlytics fatal-report task.
package crashlog;

import java.util.concurrent.Callable;

import crash.CrashContext;

public class FatalCrashTask implements Callable<Object> {
    public FatalCrashTask(CrashController controller, long timestamp, Throwable error, Thread thread, CrashContext context) {
    }

    @Override
    public Object call() {
        // Writes nothing, while Crashlytics persists the fatal report.
        return null;
    }
}
