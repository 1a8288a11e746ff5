// Stand-in for the WorkManager job service.
package androidx.work.impl.background.systemjob;

public class SystemJobService {
}
