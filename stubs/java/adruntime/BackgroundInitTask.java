// Stand-in for the Google Mobile Ads SDK background initialisation task.
package adruntime;

import android.content.Context;

public class BackgroundInitTask implements Runnable {
    private final MobileAdsSettings settings;
    private final Context context;

    public BackgroundInitTask(MobileAdsSettings settings, Context context, int kind) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        settings.initialize(context);
    }
}
