// Stand-in for the cache-directory supplier of Volley.newRequestQueue.
package support;

import android.content.Context;

import java.io.File;

public class AppContext {
    public final Context context;

    public AppContext(Context context) {
        this.context = context;
    }

    public File get() {
        return new File(context.getCacheDir(), "volley");
    }
}
