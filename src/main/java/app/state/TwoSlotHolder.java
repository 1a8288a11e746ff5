/*
 * An untyped pair tagged with kind. The fields are mutable and unchecked, so users must cast first
 * and second according to the kind they created.
 */
package app.state;

/**
 * The app's two-slot holder: kind 18 is the language-name cache (first = code to name map, second =
 * sorted locales); kind 22 is a wizard flow (first = its context, second = its steps).
 */
public final class TwoSlotHolder {
    public final int kind;
    public Object first;
    public Object second;

    /**
     * Leaves both slots null for the caller to fill later.
     */
    public TwoSlotHolder(int kind) {
        this.kind = kind;
    }

    public TwoSlotHolder(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }
}
