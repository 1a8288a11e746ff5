// Stand-in for the in-app billing library's request-cache key.
package app.task;

public class TaskRequest {
}
