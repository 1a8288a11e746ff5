/*
 * Wraps one raw ArrayList in a final public field that callers change directly.
 */
package holders;

import java.util.ArrayList;

/**
 * Holds a list of queued items.
 */
public final class ListHolder {
    public final ArrayList items = new ArrayList();

    public ListHolder(int kind) {
    }
}
