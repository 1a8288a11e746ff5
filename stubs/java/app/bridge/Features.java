// Stand-in for AndroidX webkit's WebViewFeatureInternal (typed message payloads unsupported).
package app.bridge;

public class Features {
    public static final Features MESSAGE_PAYLOAD = new Features();

    public boolean isSupported() {
        return false;
    }
}
