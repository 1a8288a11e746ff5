/*
 * Keeps the favourites map behind lock and debounces saving. For example, removals at 0 ms and 300
 * ms produce a single save at 800 ms, because each removal cancels the save still pending.
 */
package cache;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The favourites: saved articles by id in insertion order. loadTask and saveTask (set by the
 * application) read and write the favourites file on executor; a change schedules saveTask 500 ms
 * later on handler. Also read as cache.LookupCache and dispatch.TaskDispatcher.
 */
public final class ArticleCache {
    public final Object lock = new Object();
    public final LinkedHashMap entries = new LinkedHashMap();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single daemon thread runs the file work one job at a time, in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "favorites");
        thread.setDaemon(true);
        return thread;
    });
    public Object loadTask;
    public Object saveTask;

    /**
     * Returns a copy taken under lock, so callers can iterate without holding the lock.
     */
    public ArrayList getAll() {
        synchronized (lock) {
            return new ArrayList(entries.values());
        }
    }

    public void remove(String id) {
        synchronized (lock) {
            entries.remove(id);
        }
        // saveTask must already be a Runnable, because these casts fail for any other type; the
        // calls run outside the lock.
        handler.removeCallbacks((Runnable) saveTask);
        handler.postDelayed((Runnable) saveTask, 500L);
    }
}
