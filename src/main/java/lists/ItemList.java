/*
 * Keeps a small list of values and allocates an ArrayList only on the second add.
 */
package lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A compact list: one element is kept in single, from the second on all are kept in items.
 */
public final class ItemList {
    public Object single;
    public List items;

    public void add(Object value) {
        if (items != null) {
            items.add(value);
        } else if (single == null) {
            single = value;
        } else {
            items = new ArrayList();
            items.add(single);
            items.add(value);
            single = null;
        }
    }

    /**
     * Once two or more values exist this returns the live items list; with one value it returns an
     * immutable singleton, and with none an immutable empty list.
     */
    public List asList() {
        if (items != null) {
            return items;
        }
        return single == null ? Collections.emptyList() : Collections.singletonList(single);
    }

    @Override
    public boolean equals(Object o) {
        // Equality goes through asList, so two lists with the same elements are equal however they
        // store them.
        return o instanceof ItemList && asList().equals(((ItemList) o).asList());
    }

    @Override
    public int hashCode() {
        return asList().hashCode();
    }
}
