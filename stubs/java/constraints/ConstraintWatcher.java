// Stand-in for the WorkManager constraint controller.
package constraints;

public class ConstraintWatcher {
    public Object currentValue;
    public Object callback;

    public void notifyChange(Object callback, Object value) {
    }
}
