// Stand-in for the WorkManager delayed-work tracker.
package worktrack;

import workmodel.WorkSpecification;

public class DelayedWorkScheduler {
    public Scheduler scheduler;

    public interface Scheduler {
        void schedule(WorkSpecification spec);
    }
}
