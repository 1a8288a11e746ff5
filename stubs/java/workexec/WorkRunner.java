// Stand-in for the WorkManager worker wrapper.
package workexec;

import workapi.WorkOutcome;
import workmodel.WorkSpecification;

public abstract class WorkRunner {
    public WorkSpecification spec;
    public WorkOutcome result;

    public abstract void complete();
}
