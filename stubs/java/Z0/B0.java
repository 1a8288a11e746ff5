// Stand-in for the Google Mobile Ads SDK background initialisation task.
package Z0;

import android.content.Context;

public class B0 implements Runnable {
    private final D0_2 settings;
    private final Context context;

    public B0(D0_2 settings, Context context, int kind) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        settings.a(context);
    }
}
