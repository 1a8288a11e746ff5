// Stand-in for Firebase Crashlytics' background worker (one thread, tasks in order).
package crashlog;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.PendingResult;

public class CrashWorker {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void submit(Runnable task) {
        executor.submit(task);
    }

    public PendingResult submitTask(Callable<?> task) {
        return new PendingResult(executor.submit(task));
    }
}
