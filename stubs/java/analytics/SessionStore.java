// Stand-in for the Play-services measurement persisted session store.
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class SessionStore {
    public final AtomicBoolean newSessionFlag = new AtomicBoolean();
    public final AtomicLong lastActive = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> ffrValue = new AtomicReference<>();

    /** A session expires after 30 minutes without activity. */
    public boolean isSessionExpired(long time) {
        return time - lastActive.get() > 30 * 60 * 1000L;
    }
}
