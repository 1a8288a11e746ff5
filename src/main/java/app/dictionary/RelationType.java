/*
 * Names the kinds of relations between words, each keeping an ordered label list that opens with
 * its own name.
 */
package app.dictionary;

import java.util.ArrayList;
import java.util.Collections;

public enum RelationType {
    SYNONYM("syn", "synonym"),
    ANTONYM("ant", "antonym"),
    HYPERNYM("hpr"),
    HYPONYM("hpn"),
    PARONYM("par"),
    SPELLING_VARIANT("spv"),
    MERONYM("mer"),
    HOLONYM("hol"),
    UNKNOWN();

    public final ArrayList labels;

    RelationType(String... names) {
        ArrayList arrayList = new ArrayList(names.length + 1);
        this.labels = arrayList;
        // The name is kept uppercase, unlike PartOfSpeech, so SYNONYM has labels ["SYNONYM",
        // "syn", "synonym"]; the list keeps order and allows duplicates.
        arrayList.add(name());
        Collections.addAll(arrayList, names);
    }
}
