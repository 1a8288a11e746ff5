/*
 * Bundles a target, an int code and a payload into one Runnable whose action picks the work.
 * Action 0 passes a failure to the listener held by a CallbackSession. Action 1 sets a TextView's
 * typeface, using the code as the style. Action 2 hands an intent and id to a CommandProcessor,
 * and any other action posts the payload notification through a SystemForegroundService.
 */
package app.task;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import commands.CommandProcessor;

public final class ForegroundTask implements Runnable {

    public final int action;

    public final Object target;

    public final int code;
    public final Object payload;

    public ForegroundTask(Object target, int code, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                // CallbackSession.deliverFailure queues this case, with the status as code and the
                // exception as payload.
                TaskListener listener = ((CallbackSession) this.target).listener;
                Exception exception = (Exception) this.payload;
                listener.deliverFailure(this.code, exception);
                return;
            case 1:
                Typeface typeface = (Typeface) this.target;
                int style = this.code;
                ((TextView) this.payload).setTypeface(typeface, style);
                return;
            case 2:
                Intent intent = (Intent) this.target;
                int id = this.code;
                ((CommandProcessor) this.payload).process(id, intent);
                return;
            // Any action other than 0, 1 or 2 lands here, so target must then be a
            // SystemForegroundService and payload a Notification.
            default:
                ((SystemForegroundService) this.target).notificationManager.notify(this.code, (Notification) this.payload);
                return;
        }
    }

    /**
     * Sets the same four fields as the first constructor; only the parameter order differs, with
     * payload first.
     */
    public ForegroundTask(Object payload, Object target, int code, int action) {
        this.action = action;
        this.payload = payload;
        this.target = target;
        this.code = code;
    }
}
