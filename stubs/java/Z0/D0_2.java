// Stand-in for the Google Mobile Ads SDK settings manager (MobileAds initialisation state).
package Z0;

import android.content.Context;

public class D0_2 {
    private static final D0_2 instance = new D0_2();
    public final Object a = new Object();
    public final Object e = new Object();
    public boolean c;
    public boolean d;
    public final D0_2 f = this;

    public static D0_2 c() {
        return instance;
    }

    public void b(Context context) {
    }

    public void s3(C0_2 listener) {
    }

    public void L2(com.google.android.gms.internal.ads.W9 adapterCreator) {
    }

    public void a(Context context) {
        synchronized (a) {
            c = false;
            d = true;
        }
    }
}
