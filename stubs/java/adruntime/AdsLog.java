// Stand-in for the Google Mobile Ads SDK logger.
package adruntime;

public class AdsLog {
    public static void j(int level) {
    }

    public static void debug(String message) {
    }
}
