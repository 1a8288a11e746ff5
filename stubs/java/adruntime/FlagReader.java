// Stand-in for the Google Mobile Ads SDK flag reader (every flag reads as its default).
package adruntime;

import com.google.android.gms.internal.ads.V6;

public class FlagReader {
    public static final FlagReader instance = new FlagReader();
    public final FlagReader flags = this;

    public Object read(V6 flag) {
        return flag.defaultValue;
    }
}
