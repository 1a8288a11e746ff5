// Stand-in for the Firebase Crashlytics breadcrumb handler.
package crashlog;

public class CrashRecorder {
    public CrashCore core;
}
