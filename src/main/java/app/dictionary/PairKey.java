/*
 * Keys on two item lists compared by value, so the two lists must not be changed while the key is
 * stored in a map.
 */
package app.dictionary;

public final class PairKey {
    public final lists.ItemList first = new lists.ItemList();
    public final lists.ItemList second = new lists.ItemList();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PairKey.class != o.getClass()) {
            return false;
        }
        PairKey other = (PairKey) o;
        // Order matters: a key whose lists are swapped is a different key unless both lists are
        // equal.
        return this.second.equals(other.second) && this.first.equals(other.first);
    }

    @Override
    public final int hashCode() {
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }
}
