// Stand-in for Volley's NetworkDispatcher: waits for requests and runs them until told to quit.
package dispatch;

import java.util.concurrent.PriorityBlockingQueue;

import net.RetryPolicy;
import storage.DiskStore;

public class DispatchWorker extends Thread {
    public final PriorityBlockingQueue queue;
    public volatile boolean quit;

    /**
     * Ignores network, cache and delivery, which Volley's NetworkDispatcher uses for each request.
     */
    public DispatchWorker(PriorityBlockingQueue queue, RetryPolicy network, DiskStore cache, RetryPolicy delivery) {
        this.queue = queue;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (!quit) {
            try {
                ((Runnable) queue.take()).run();
            } catch (InterruptedException e) {
                e.getMessage();
            }
        }
    }
}
