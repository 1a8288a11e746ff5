/*
 * toJson dispatches on kind and uses the static converters for the nested parts, while fromJson
 * rebuilds a DictionaryEntry from the same keys. fromJson is lenient: missing keys become empty
 * strings or empty lists, and an unknown relation type becomes UNKNOWN. The items helper accepts a
 * key that holds either a list or a single value, which matches the writer's one-element shortcut.
 */
package app.dictionary;

import java.util.List;

import dictionary.AudioReference;
import json.JsonDict;
import json.JsonList;
import lists.ItemList;

/**
 * The app's multi-purpose object. Kind 10 is the "action mode changed" event; kinds 29, 27, 26
 * and 25 turn an entry, a gloss, a relation and an audio reference into JSON (toJson), which
 * fromJson reads back. Entry: "s" sense, "t" text, "p" tag, "v" definitions, "x" special
 * targets, "r" relations, "a" audio URLs; gloss: "h" headword, "g" gloss; relation: "g" target,
 * "y" type, "n" note. A list of one is written as its element.
 */
public final class JsonConverter {
    /**
     * These converters are shared for nested values. TEXT (kind 0) has no case, so it falls to the
     * default branch and returns each definition unchanged.
     */
    private static final JsonConverter GLOSS = new JsonConverter(27);
    private static final JsonConverter RELATION = new JsonConverter(26);
    private static final JsonConverter AUDIO = new JsonConverter(25);
    private static final JsonConverter TEXT = new JsonConverter(0);
    /**
     * Chooses the branch of toJson; a kind without a case returns the value as it is.
     */
    public final int kind;

    public JsonConverter(int kind) {
        this.kind = kind;
    }

    public Object toJson(Object value) {
        JsonDict json = new JsonDict();
        switch (kind) {
            case 29: {
                DictionaryEntry entry = (DictionaryEntry) value;
                // An empty sense is left out. fromJson then finds no "s" and keeps the new entry's
                // own sense.
                if (!entry.sense.isEmpty()) {
                    json.put(GLOSS.toJson(entry.sense), "s");
                }
                json.put(entry.text, "t");
                // Only the tagged word's text is stored; fromJson rebuilds the tag with
                // TaggedWord.tag.
                json.put(entry.tagged.text, "p");
                putList(json, "v", entry.definitions, TEXT);
                putList(json, "x", entry.specialTargets, GLOSS);
                putList(json, "r", entry.relations, RELATION);
                putList(json, "a", entry.audioReferences, AUDIO);
                return json;
            }
            case 27: {
                Gloss gloss = (Gloss) value;
                json.put(gloss.headword, "h");
                json.put(gloss.gloss, "g");
                return json;
            }
            case 26: {
                Relation relation = (Relation) value;
                json.put(GLOSS.toJson(relation.target), "g");
                // The type is stored by its enum name, so renaming a RelationType constant makes
                // old data read back as UNKNOWN.
                json.put(relation.type.name(), "y");
                json.put(relation.note, "n");
                return json;
            }
            case 25:
                // Audio references are written as bare URL strings, not as objects.
                return ((AudioReference) value).url;
            default:
                return value;
        }
    }

    /**
     * Maps every item with the converter and stores the result under key; a null result from
     * mapList leaves the key out entirely.
     */
    private static void putList(JsonDict json, String key, ItemList list, JsonConverter converter) {
        Object mapped = CollectionUtils.mapList(list.asList(), converter);
        if (mapped != null) {
            json.put(mapped, key);
        }
    }

    public static DictionaryEntry fromJson(JsonDict json) {
        DictionaryEntry entry = new DictionaryEntry();
        JsonDict sense = json.optDict("s");
        if (sense != null) {
            entry.sense = gloss(sense);
        }
        entry.text = json.optString("t", "");
        // Missing "t" and "p" values read as empty strings, never as null.
        entry.tagged = TaggedWord.tag(json.optString("p", ""));
        for (Object v : items(json, "v")) {
            entry.definitions.add(v.toString());
        }
        for (Object v : items(json, "x")) {
            entry.specialTargets.add(gloss((JsonDict) v));
        }
        for (Object v : items(json, "r")) {
            JsonDict r = (JsonDict) v;
            RelationType type;
            // For example, a missing "y" gives valueOf(""), which throws, so the relation gets
            // UNKNOWN.
            try {
                type = RelationType.valueOf(r.optString("y", ""));
            } catch (IllegalArgumentException e) {
                type = RelationType.UNKNOWN;
            }
            JsonDict target = r.optDict("g");
            // A relation without a "g" object points at Gloss.EMPTY instead of null.
            Relation relation = new Relation(target == null ? Gloss.EMPTY : gloss(target), type);
            relation.note = r.optString("n", "");
            entry.relations.add(relation);
        }
        for (Object v : items(json, "a")) {
            entry.audioReferences.add(new AudioReference(v.toString()));
        }
        return entry;
    }

    private static Gloss gloss(JsonDict json) {
        return new Gloss(json.optString("h", ""), json.optString("g", ""));
    }

    /**
     * Normalises a key to a list. A JSON list is used as it is; otherwise a single object, or
     * failing that a string, becomes a one-item list; a missing key gives an empty list. For
     * example, {"v":"cat"} reads as ["cat"].
     */
    private static List items(JsonDict json, String key) {
        JsonList list = json.optList(key);
        if (list != null) {
            return list.values;
        }
        ItemList one = new ItemList();
        Object value = json.optDict(key);
        if (value == null) {
            value = json.optString(key, null);
        }
        if (value != null) {
            one.add(value);
        }
        return one.asList();
    }
}
