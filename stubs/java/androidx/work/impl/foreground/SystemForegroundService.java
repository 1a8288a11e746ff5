// Stand-in for the WorkManager foreground service.
package androidx.work.impl.foreground;

import android.app.NotificationManager;

public class SystemForegroundService {
    public NotificationManager notificationManager;
}
