// Stand-in for the WorkManager work spec.
package workmodel;

public class WorkSpecification {
    public String workerClassName;
}
