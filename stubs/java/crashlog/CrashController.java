// Stand-in for the Firebase Crashlytics controller.
package crashlog;

public class CrashController {
    public CrashWorker worker;
}
