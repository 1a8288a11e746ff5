// Stand-in for the WorkManager serial executor.
package serial;

public interface SerialQueue {
    void scheduleNext();
}
