// Stand-in for the Google Mobile Ads SDK client logger.
package adlog;

public class AdLogger {
    public static void logAtLevel(int level) {
    }
}
