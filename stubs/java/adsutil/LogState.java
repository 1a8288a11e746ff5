// Stand-in for the Google Mobile Ads SDK request-log state.
package adsutil;

public class LogState {
    public static final Object DEFAULT = new Object();
}
