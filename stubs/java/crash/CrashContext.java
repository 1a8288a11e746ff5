// Stand-in for Firebase Crashlytics' settings provider handed to fatal-crash handling.
package crash;

public class CrashContext {
}
