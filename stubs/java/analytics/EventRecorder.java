// Stand-in for the Play-services measurement event and user-property recorder.
package analytics;

import android.os.Bundle;

public class EventRecorder {
    public void setPropertyAt(long time, Object value, String origin, String name) {
    }

    public void logEventAt(long time, Bundle params, String origin, String name) {
    }
}
