// Stand-in for AndroidX webkit's Callable that creates the JS reply-proxy peer.
package app.bridge;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;

public class ReplyProxyFactory implements Callable<Object> {
    public ReplyProxyFactory(IsomorphicObjectBoundaryInterface boundary, int kind) {
    }

    @Override
    public Object call() {
        return new ReplyProxy();
    }
}
