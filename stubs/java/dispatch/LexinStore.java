// Stand-in for Volley's RequestQueue: its queues, cache, network, delivery and dispatcher slots.
package dispatch;

import java.util.concurrent.PriorityBlockingQueue;

import net.RetryPolicy;
import storage.DiskStore;

public class LexinStore {
    public final PriorityBlockingQueue primaryQueue = new PriorityBlockingQueue();
    public final PriorityBlockingQueue workerQueue = new PriorityBlockingQueue();
    public final DiskStore cache;
    public final RetryPolicy network;
    /**
     * An inert placeholder; Volley's RequestQueue delivers responses on the main thread.
     */
    public final RetryPolicy delivery = new RetryPolicy(0);
    public final DispatchWorker[] workers = new DispatchWorker[4];
    public PrimaryDispatcher primaryDispatcher;

    public LexinStore(DiskStore cache, RetryPolicy network) {
        this.cache = cache;
        this.network = network;
    }
}
