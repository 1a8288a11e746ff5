// Stand-in for a library holder of one value (AndroidX ContentInfo wrapper; Dagger instance provider).
package holder;

public class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
