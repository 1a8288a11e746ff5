// Stand-in for the in-app billing library's is-purchased listener: turns the owned purchases into a Boolean.
package b3;

import java.util.List;

import app.task.ListenerDelegate;
import app.task.TaskListener;

public class j_2 extends ListenerDelegate {
    public u_2 p;

    public j_2(N1.o_2 requests, TaskListener listener) {
        super(listener);
    }

    @Override
    public void deliverResult(Object purchases) {
        listener.deliverResult(!((List) purchases).isEmpty());
    }
}
