// Stand-in for the WorkManager worker result.
package workapi;

public class WorkOutcome {
}
