// Stand-in for the WorkManager settable future.
package workfuture;

import java.util.concurrent.Future;

public interface SettableResult extends Future {
}
