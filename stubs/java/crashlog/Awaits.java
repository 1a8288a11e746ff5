// Stand-in for Firebase Crashlytics' "await a task, even on the main thread" helper.
package crashlog;

import tasks.PendingResult;

public class Awaits {
    /**
     * Waits forever; Crashlytics' helper times out with TimeoutException.
     */
    public static Object await(PendingResult result) throws Exception {
        return result.future.get();
    }
}
