// Stand-in for the Play-services Tasks Task (a pending result).
package tasks;

import java.util.concurrent.Future;

public class PendingResult {
    public final Future<?> future;

    public PendingResult(Future<?> future) {
        this.future = future;
    }
}
