// Stand-in for the Play-services measurement session state.
package analytics;

public class SessionState {
    public void reset() {
    }
}
