// Stand-in for the AppCompat activity recreator's lifecycle check.
package recreation;

import android.app.Application;

public abstract class LifecycleCheck implements Application.ActivityLifecycleCallbacks {
    public Object activity;
}
