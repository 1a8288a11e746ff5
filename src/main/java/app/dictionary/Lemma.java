/*
 * Wraps one lemma string and compares it by that string alone, so two lemmas are equal exactly
 * when their strings are equal.
 */
package app.dictionary;

import app.compat.UnboxedEnums;

public final class Lemma {

    public final String value;

    public Lemma(String text) {
        this.value = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Lemma.class != o.getClass()) {
            return false;
        }
        Lemma lemma = (Lemma) o;
        return this.value.equals(lemma.value);
    }

    @Override
    public final int hashCode() {
        // The result is the ordinal term plus 31 times the string's hash, and the string must be
        // non-null.
        return UnboxedEnums.ordinal(1) + (this.value.hashCode() * 31);
    }
}
