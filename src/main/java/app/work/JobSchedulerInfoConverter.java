/*
 * Builds a component name for WorkManager's SystemJobService in the application's package, from
 * any context it is given.
 */
package app.work;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import logging.LogTags;

public final class JobSchedulerInfoConverter {

    public final ComponentName component;
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        // Creates the log tag once, when the class loads; the returned tag is discarded.
        LogTags.create("SystemJobInfoConverter");
    }

    public JobSchedulerInfoConverter(Context context) {
        // Uses the application context, so an activity context passed in is not kept by the
        // component name.
        Context applicationContext = context.getApplicationContext();
        this.component = new ComponentName(applicationContext, SystemJobService.class);
    }
}
