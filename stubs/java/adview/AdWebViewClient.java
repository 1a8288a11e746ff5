// Stand-in for the Google Mobile Ads SDK ad WebView client (holds its load listener).
package adview;

import com.google.android.gms.internal.ads.Sd;

public class AdWebViewClient {
    public Sd listener;
}
