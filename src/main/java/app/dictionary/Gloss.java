/*
 * Pairs a headword with an optional gloss, compares the pair by value and renders it for display.
 */
package app.dictionary;

public final class Gloss {
    /**
     * A shared empty value with both parts "", which the other dictionary classes use as their
     * default.
     */
    public static final Gloss EMPTY = new Gloss("");
    public final String gloss;
    public final String headword;

    /**
     * Both arguments must be non-null, since equals and hashCode call methods on them.
     */
    public Gloss(String headword, String gloss) {
        this.headword = headword;
        this.gloss = gloss;
    }

    public Gloss(String headword) {
        this(headword, "");
    }

    // Combines both parts as "headword (gloss)", dropping a trailing sentence mark from the gloss.
    public static String format(String headword, String gloss) {
        // When one part is null or empty the other is returned unchanged, and it may itself be
        // null.
        boolean headwordEmpty = CollectionUtils.isNullOrEmptyChars(headword);
        if (headwordEmpty) {
            return gloss;
        } else if (CollectionUtils.isNullOrEmptyChars(gloss)) {
            return headword;
        }
        // Only one trailing mark is removed: ("run", "to move fast.") gives "run (to move fast)",
        // and gloss "wow!!" ends up as "(wow!)".
        String truncatedGloss = (gloss.endsWith(".") || gloss.endsWith("!") || gloss.endsWith("?")) ? gloss.substring(0, gloss.length() - 1) : gloss;
        return headword + " (" + truncatedGloss + ")";
    }

    /**
     * Unlike equals, this treats null parts the same as empty ones.
     */
    public final boolean isEmpty() {
        return CollectionUtils.isNullOrEmptyChars(this.headword) && CollectionUtils.isNullOrEmptyChars(this.gloss);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Gloss.class != o.getClass()) {
            return false;
        }
        Gloss other = (Gloss) o;
        return this.headword.equals(other.headword) && this.gloss.equals(other.gloss);
    }

    @Override
    public final int hashCode() {
        return this.gloss.hashCode() + (this.headword.hashCode() * 31);
    }
}
