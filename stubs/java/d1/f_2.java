// Stand-in for the Google Mobile Ads SDK logger.
package d1;

public class f_2 {
    public static void j(int level) {
    }

    public static void d(String message) {
    }
}
