// Stand-in for the Google Mobile Ads SDK executors.
package adruntime;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AdExecutors {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
