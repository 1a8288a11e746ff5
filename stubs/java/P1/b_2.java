// Stand-in for the in-app billing library's empty request listener: subclasses handle only the success value.
package P1;

import app.task.TaskListener;

public abstract class b_2 implements TaskListener {
    public void a(Object value) {
    }

    @Override
    public void deliverResult(Object value) {
        a(value);
    }

    @Override
    public void deliverFailure(int status, Exception exception) {
    }
}
