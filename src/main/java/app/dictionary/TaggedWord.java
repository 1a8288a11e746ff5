/*
 * Pairs a raw part-of-speech string with the PartOfSpeech it resolves to, and compares both by
 * value.
 */
package app.dictionary;

public final class TaggedWord {
    public static final TaggedWord UNKNOWN = new TaggedWord(PartOfSpeech.UNKNOWN, "");
    public final PartOfSpeech partOfSpeech;
    public final String text;

    public TaggedWord(PartOfSpeech partOfSpeech, String text) {
        this.partOfSpeech = partOfSpeech;
        this.text = text;
    }

    /**
     * Keeps the input text as given, even when no alias matches.
     */
    public static TaggedWord tag(String text) {
        PartOfSpeech partOfSpeech = PartOfSpeech.UNKNOWN;
        // Constants are scanned in declaration order and the first whose aliases contain the text
        // wins. Matching is exact and case-sensitive, so "jj" gives ADJECTIVE, but "ADJ" finds no
        // match and falls back to UNKNOWN.
        for (PartOfSpeech value : PartOfSpeech.values()) {
            if (value.aliases.contains(text)) {
                partOfSpeech = value;
                break;
            }
        }
        return new TaggedWord(partOfSpeech, text);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TaggedWord.class != o.getClass()) {
            return false;
        }
        TaggedWord taggedWord = (TaggedWord) o;
        return this.partOfSpeech == taggedWord.partOfSpeech && this.text.equals(taggedWord.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode() + (this.partOfSpeech.hashCode() * 31);
    }
}
