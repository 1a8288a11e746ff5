// Stand-in for the in-app billing library's cancellable main-thread executor.
package network;

public interface CallbackExecutor {
    void execute(Runnable runnable);

    void remove(Runnable runnable);
}
