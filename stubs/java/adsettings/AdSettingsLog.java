// Stand-in for the Google Mobile Ads SDK settings logging helper.
package adsettings;

public class AdSettingsLog {
    public static void logLoadFailure() {
    }
}
