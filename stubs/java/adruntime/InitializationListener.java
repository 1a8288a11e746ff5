// Stand-in for the Google Mobile Ads SDK initialisation listener.
package adruntime;

public class InitializationListener {
    public InitializationListener(MobileAdsSettings settings, int kind) {
    }
}
