/*
 * Lets searches proceed once the favourites executor has drained. It waits on an empty task queued
 * behind earlier work, then counts down the provider's ready latch.
 */
package work;

import app.torritro.lookup.TorritroSearchProvider;

/**
 * Readies the search provider off the main thread: waits for the favourites to load, so results
 * can be starred. Searches wait for readyLatch.
 */
public final class WarmupTask implements Runnable {
    public final TorritroSearchProvider provider;

    public WarmupTask(TorritroSearchProvider provider, int kind) {
        this.provider = provider;
    }

    @Override
    public void run() {
        try {
            // The favourites executor runs tasks in order, so this returns once the load is done.
            provider.memoryCache.executor.submit(() -> { }).get();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // Counted down in finally, so an interrupted or failed wait still releases waiting
            // searches instead of blocking them for good.
            provider.readyLatch.countDown();
        }
    }
}
