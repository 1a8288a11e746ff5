// Stand-in for the Google Mobile Ads SDK error reporter: logs the caught throwable.
package adruntime;

import android.util.Log;

public class ErrorReporter {
    public void report(String location, Throwable error) {
        Log.w("Ads", location, error);
    }
}
