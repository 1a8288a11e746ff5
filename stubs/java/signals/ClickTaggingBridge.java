// Stand-in for the Google Mobile Ads SDK click-tagging JS interface.
package signals;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.q4;

public class ClickTaggingBridge {
    public Tagger experimentTagger;
    public Tagger tagger;
    public Context context;
    public WebView webView;
    public ClickReporter clickReporter;

    public interface Tagger {
        Uri a(Uri uri, Context context, WebView view, Object activity) throws q4;
    }

    public interface ClickReporter {
        void a(String url, Object extra);
    }
}
