/*
 * Supplies shared null-or-empty checks for the dictionary classes and three preset JSON
 * converters, and turns a list into a JSON value whose shape depends on the list's size.
 */
package app.dictionary;

import java.util.List;

public abstract class CollectionUtils {
    /**
     * The three converters differ only in the integer passed to JsonConverter, and each one is
     * created once and shared.
     */
    public static final JsonConverter ENTRY_CONVERTER = new JsonConverter(29);
    public static final JsonConverter GLOSS_CONVERTER = new JsonConverter(27);
    public static final JsonConverter RELATION_CONVERTER = new JsonConverter(26);

    /**
     * A null list counts as empty, so callers need no separate null check.
     */
    public static boolean isNullOrEmptyList(json.JsonList array) {
        return array == null || array.values.size() == 0;
    }

    public static boolean isNullOrEmptyChars(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNullOrEmptyString(String s) {
        return s == null || s.length() == 0;
    }

    // Returns null for an empty list, the single converted value for one element, otherwise an array of converted values.
    public static Object mapList(List list, JsonConverter converter) {
        // Callers must handle a null result, because an empty list never yields an empty JsonList;
        // a two-element list gives a JsonList with keys 0 and 1.
        int n = list.size();
        if (n > 0) {
            if (n > 1) {
                json.JsonList mapped = new json.JsonList();
                for (int i = 0; i < n; ++i) {
                    mapped.put(i, converter.toJson(list.get(i)));
                }
                return mapped;
            }
            return converter.toJson(list.get(0));
        }
        return null;
    }
}
