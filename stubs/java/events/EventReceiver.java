// Stand-in for Firebase Crashlytics' analytics event receiver.
package events;

import android.os.Bundle;

public interface EventReceiver {
    void recordEvent(String eventType, Bundle params);
}
