// Stand-in for the in-app billing library's request-cache entry.
package app.task;

public class TaskResult {
    public long expiresAt;
}
