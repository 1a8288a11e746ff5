/*
 * Wraps a listener so that results and failures reach it through an executor instead of in place.
 * Each delivery builds a runnable, keeps it as the pending one of its kind and submits it.
 * cancelTasks withdraws whichever pending runnables are still recorded.
 */
package app.task;

import network.CallbackExecutor;

public final class CallbackSession extends ListenerDelegate {
    public ForegroundTask pendingForeground;
    public TaskRunnable pendingTask;
    public final CallbackExecutor executor;

    public CallbackSession(CallbackExecutor executor, TaskListener next) {
        super(next);
        this.executor = executor;
    }

    @Override
    public void deliverResult(Object value) {
        // Action 0 makes the TaskRunnable call the wrapped listener's deliverResult with this
        // value when the executor runs it.
        TaskRunnable task = new TaskRunnable(this, 0, value);
        this.pendingTask = task;
        this.executor.execute(task);
    }

    @Override
    public void deliverFailure(int status, Exception exception) {
        ForegroundTask failure = new ForegroundTask(this, status, exception, 0);
        this.pendingForeground = failure;
        this.executor.execute(failure);
    }

    @Override
    public void cancelTasks() {
        // Only the most recent runnable of each kind is kept, so an earlier submission that was
        // overwritten is not removed here.
        TaskRunnable taskRunnable = this.pendingTask;
        if (taskRunnable != null) {
            this.executor.remove(taskRunnable);
            this.pendingTask = null;
        }
        ForegroundTask failureRunnable = this.pendingForeground;
        if (failureRunnable != null) {
            this.executor.remove(failureRunnable);
            this.pendingForeground = null;
        }
    }
}
