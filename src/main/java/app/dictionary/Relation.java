/*
 * Links a target gloss with a typed relation and a mutable note, and compares relations by value
 * over all three.
 */
package app.dictionary;

public final class Relation {

    public final Gloss target;
    /**
     * Defaults to "" so equals and hashCode never see a null note.
     */
    public String note = "";
    public final RelationType type;

    public Relation(Gloss gloss, RelationType relationType) {
        this.target = gloss;
        this.type = relationType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Relation.class != o.getClass()) {
            return false;
        }
        Relation relation = (Relation) o;
        return this.note.equals(relation.note) && this.type == relation.type && this.target.equals(relation.target);
    }

    @Override
    public final int hashCode() {
        // The enum type adds its identity hash, which is stable while the program runs but may
        // differ between runs.
        return this.note.hashCode() + ((this.type.hashCode() + (this.target.hashCode() * 31)) * 31);
    }
}
