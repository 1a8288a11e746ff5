// Stand-in for the WorkManager constraint tracker.
package trackers;

public class StateTracker {
    public Object currentState;
}
