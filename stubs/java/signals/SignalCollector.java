// Stand-in for the Google Mobile Ads SDK signal generator (signal-collection webview retry bookkeeping).
package signals;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalCollector {
    public Object pingContext;
    public final com.google.android.gms.internal.ads.dq pendingSignals = new com.google.android.gms.internal.ads.dq();
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();

    public void retryInitialization() {
    }
}
