/*
 * Lists the parts of speech, each with a set of the short codes that name it, so a tag string can
 * be matched to a part.
 */
package app.dictionary;

import java.util.Collections;
import java.util.HashSet;

public enum PartOfSpeech {
    NOUN("nn"),
    PRONOUN("pn"),
    ADJECTIVE("adj", "jj"),
    VERB("vb"),
    ADVERB("ab"),
    PARTICIPLE("pc"),
    PREPOSITION("pp"),
    CONJUNCTION("kn"),
    INTERJECTION("ij", "in"),
    ARTICLE("article"),
    NUMERAL("rg"),
    ABBREVIATION("abbrev"),
    UNKNOWN();

    public final HashSet aliases;

    PartOfSpeech(String... names) {
        HashSet hashSet = new HashSet(names.length + 1);
        this.aliases = hashSet;
        // The lowercased name is always an alias, so ADJECTIVE matches "adjective", "adj" and
        // "jj", and UNKNOWN matches only "unknown"; ARTICLE's extra "article" duplicates its name
        // and is stored once.
        hashSet.add(name().toLowerCase());
        Collections.addAll(hashSet, names);
    }
}
