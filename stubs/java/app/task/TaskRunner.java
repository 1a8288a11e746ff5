// Stand-in for the in-app billing library's request cache.
package app.task;

public interface TaskRunner {
    TaskResult getCachedResponse(TaskRequest key);

    void storeResponse(TaskRequest key, TaskResult entry);

    void flush();

    void onRequest(TaskRequest key);
}
