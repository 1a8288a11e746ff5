// Stand-in for AndroidX webkit's Callable that creates the JS reply-proxy peer (not an app event).
package analytics;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;

import app.bridge.ReplyProxy;

public class SuggestionsFoundEvent implements Callable<Object> {
    public SuggestionsFoundEvent(IsomorphicObjectBoundaryInterface boundary, int kind) {
    }

    @Override
    public Object call() {
        return new ReplyProxy();
    }
}
