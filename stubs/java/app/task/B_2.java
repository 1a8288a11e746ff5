// Stand-in for the in-app billing library's purchase flow: hands the purchase result to the user's listener.
package app.task;

public class B_2 extends ListenerDelegate {
    public B_2(TaskListener listener) {
        super(listener);
    }
}
