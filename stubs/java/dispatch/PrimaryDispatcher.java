// Stand-in for Volley's CacheDispatcher: waits for requests and passes them to the workers until told to quit.
package dispatch;

import java.util.concurrent.PriorityBlockingQueue;

import net.RetryPolicy;
import storage.DiskStore;

public class PrimaryDispatcher extends Thread {
    public final PriorityBlockingQueue cacheQueue;
    public final PriorityBlockingQueue networkQueue;
    public volatile boolean quit;

    public PrimaryDispatcher(PriorityBlockingQueue cacheQueue, PriorityBlockingQueue networkQueue, DiskStore cache, RetryPolicy delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (!quit) {
            try {
                // Forwards every request; Volley's CacheDispatcher answers fresh cache hits
                // itself.
                networkQueue.add(cacheQueue.take());
            } catch (InterruptedException e) {
                e.getMessage();
            }
        }
    }
}
