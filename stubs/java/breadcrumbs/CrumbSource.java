// Stand-in for Firebase Crashlytics' breadcrumb source.
package breadcrumbs;

import crashlog.CrashRecorder;

public interface CrumbSource {
    void setRecord(CrashRecorder record);
}
