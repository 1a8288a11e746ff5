// Stand-in for the Firebase Crashlytics core.
package crashlog;

public class CrashCore {
    public long startTime;
    public CrashController controller;
}
