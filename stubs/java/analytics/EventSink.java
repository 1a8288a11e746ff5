// Stand-in for the Play-services measurement event-logging interface.
package analytics;

import android.os.Bundle;

public interface EventSink {
    void logEvent(String name, Bundle params);
}
