// Stand-in for the Google Mobile Ads SDK runtime singleton (holds its error reporter).
package adruntime;

public class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final ErrorReporter errorReporter = new ErrorReporter();
}
