/*
 * Holds one Torritro language: a code, a key used as the preference value, a display name, and a
 * dictionary key formed by prefixing the key with "swe_". Equality and hashing use only the code,
 * so two instances with the same code but different keys are equal.
 */
package app.torritro.lookup;

public final class Language {
    public final String code;
    public final String displayName;
    public final String key;
    public final String dictionaryKey;
    public final boolean english;
    public final boolean swedish;


    public Language(String lang, String dict, String name) {
        this.code = lang;
        this.key = dict;
        this.displayName = name;
        name.toLowerCase();
        this.dictionaryKey = "swe_".concat(dict);
        this.english = lang.equals("en");
        this.swedish = lang.equals("sv");
    }

    public String formatLabel() {
        return this.displayName + " (" + this.code + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && getClass() == obj.getClass() && ((Language) obj).code.equals(this.code);
    }

    @Override
    public int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public String toString() {
        return formatLabel();
    }
}
