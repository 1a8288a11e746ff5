// Stand-in for the in-app billing library's listener wrapper: forwards to the wrapped listener.
package app.task;

public abstract class ListenerDelegate implements TaskListener {
    public final TaskListener listener;

    public ListenerDelegate(TaskListener listener) {
        this.listener = listener;
    }

    @Override
    public void deliverResult(Object value) {
        listener.deliverResult(value);
    }

    @Override
    public void deliverFailure(int status, Exception exception) {
        listener.deliverFailure(status, exception);
    }

    public void cancelTasks() {
    }
}
