// Stand-in for the Google Mobile Ads SDK executors.
package d1;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class a_2 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
