// Stand-in for the Google Mobile Ads SDK flag reader (every flag reads as its default).
package Z0;

import com.google.android.gms.internal.ads.V6;

public class r_2 {
    public static final r_2 d = new r_2();
    public final r_2 c = this;

    public Object a(V6 flag) {
        return flag.defaultValue;
    }
}
