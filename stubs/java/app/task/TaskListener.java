// Stand-in for the in-app billing library's request listener (success value or failure status).
package app.task;

public interface TaskListener {
    void deliverResult(Object value);

    void deliverFailure(int status, Exception exception);
}
