// Stand-in for the WorkManager system-alarm dispatcher.
package commands;

import android.content.Intent;

public interface CommandProcessor {
    void process(int startId, Intent intent);
}
