// Stand-in for the Google Mobile Ads SDK signal-collection webview.
package signals;

public class SignalWebView {
}
