// Stand-in for the Play-services measurement session controller's owner.
package analytics;

public class SessionTracker {
    public Object runtime;

    public void checkOnWorker() {
    }

    public void checkActive() {
    }
}
