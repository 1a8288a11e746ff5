/*
 * Models one dictionary entry as mutable public data (lists of definitions, targets, relations and
 * audio references, plus a sense, text and tagged word) with value equality over all seven fields.
 */
package app.dictionary;

public final class DictionaryEntry {
    public final lists.ItemList definitions = new lists.ItemList();
    public final lists.ItemList specialTargets = new lists.ItemList();
    public final lists.ItemList relations = new lists.ItemList();
    public final lists.ItemList audioReferences = new lists.ItemList();
    /**
     * The single-value fields start at shared sentinels and "" rather than null, because equals
     * and hashCode call methods on them and would throw if one were null.
     */
    public Gloss sense = Gloss.EMPTY;
    public String text = "";
    public TaggedWord tagged = TaggedWord.UNKNOWN;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || DictionaryEntry.class != o.getClass()) {
            return false;
        }
        DictionaryEntry other = (DictionaryEntry) o;
        return this.tagged.equals(other.tagged) && this.text.equals(other.text) && this.definitions.equals(other.definitions) && this.specialTargets.equals(other.specialTargets) && this.relations.equals(other.relations) && this.audioReferences.equals(other.audioReferences) && this.sense.equals(other.sense);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field's hash. Changing any
        // field or list content changes the result, so an entry used as a hash key must not be
        // changed.
        int h1 = this.sense.hashCode();
        int h2 = this.audioReferences.hashCode() + h1 * 31;
        int h3 = this.specialTargets.hashCode() + h2 * 31;
        int h4 = this.relations.hashCode() + h3 * 31;
        int h5 = this.definitions.hashCode() + h4 * 31;
        int h6 = this.text.hashCode() + h5 * 31;
        return this.tagged.hashCode() + h6 * 31;
    }
}
