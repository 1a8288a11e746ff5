/*
 * Converts saved articles to and from JSON. An article is an id, a language string and a PairKey
 * whose first side holds headwords and whose second side holds dictionary entries. toJson writes
 * "id", "a" and "l", where "a" holds "k" (headwords) and "d" (converted entries). fromJson reads
 * that shape back and accepts either a single value or a list for both "k" and "d". fromJson
 * throws JsonError when the rebuilt article has no headwords or no entries, and CacheIoTask
 * catches this to skip the article.
 */
package app.torritro.lookup;

import app.dictionary.JsonConverter;

import app.dictionary.CollectionUtils;
import app.dictionary.DictionaryEntry;
import app.dictionary.PairKey;

import java.util.List;

import json.JsonDict;
import json.JsonError;
import json.JsonList;

public final class SavedArticle {
    public final PairKey article;
    public final String articleId;
    public final String language;

    public SavedArticle(String articleId, PairKey article, String language) {
        this.articleId = articleId;
        this.article = article;
        this.language = language;
    }

    public static SavedArticle fromJson(JsonDict json) throws JsonError {
        JsonDict article = json.getDict("a");
        PairKey master = new PairKey();
        String word = "";
        if (CollectionUtils.isNullOrEmptyString(word)) {
            // Headwords are read from "k" as a list. When that list is missing or empty, "k" is
            // read as a single string instead.
            JsonList wordArray = article.optList("k");
            String value = "k";
            if (CollectionUtils.isNullOrEmptyList(wordArray)) {
                String word2 = article.optString(value, null);
                if (word2 != null) {
                    master.first.add(word2);
                }
            } else {
                for (int i = 0; i < wordArray.values.size(); i++) {
                    // Elements that read as null are skipped rather than added.
                    String w = wordArray.optString(null, i);
                    if (w != null) {
                        master.first.add(w);
                    }
                }
            }
        } else {
            master.first.add(word);
        }
        JsonList detailArray = article.optList("d");
        String value2 = "d";
        // Entries follow the same list-or-single rule under "d". Each dict goes through
        // JsonConverter, and a missing dict or a null conversion adds nothing.
        if (CollectionUtils.isNullOrEmptyList(detailArray)) {
            JsonDict top = article.optDict(value2);
            DictionaryEntry entry = top == null ? null : JsonConverter.fromJson(top);
            if (entry != null) {
                master.second.add(entry);
            }
        } else {
            for (int i = 0; i < detailArray.values.size(); i++) {
                JsonDict top = detailArray.optDict(i);
                DictionaryEntry entry = top == null ? null : JsonConverter.fromJson(top);
                if (entry != null) {
                    master.second.add(entry);
                }
            }
        }

        List firsts = master.first.items;
        boolean noEntries = true;
        // Each PairKey side holds either a list in items or one value in single, so emptiness is
        // checked on whichever one is in use.
        if (firsts != null ? firsts.isEmpty() : master.first.single == null) {
            master = null;
        } else {
            List seconds = master.second.items;
            if (seconds != null ? !seconds.isEmpty() : master.second.single != null) {
                noEntries = false;
            }
            if (noEntries) {
                master = null;
            }
        }
        // Example: {"a":{"k":"hund"}} has a headword but no "d", so it throws here. "id" and "l"
        // are read only after the article passes this check.
        if (master == null) {
            throw new JsonError("article == null");
        }

        String id = json.getString("id");
        String code = json.getString("l");
        return new SavedArticle(id, master, code);
    }

    public JsonDict toJson() throws JsonError {
        String str;
        Object obj;
        JsonDict root = new JsonDict();
        // JsonDict.put takes the value first and the key second, here and below.
        root.put(this.articleId, "id");
        JsonDict result = new JsonDict();
        PairKey article = this.article;
        List keys = article.first.asList();
        int num = keys.size();
        // One headword is written as a plain string and several as a list. With none, neither "k"
        // nor "d" is written.
        if (num > 0) {
            if (num > 1) {
                JsonList arr = new JsonList();
                for (int i = 0; i < num; i++) {
                    arr.put(i, (String) keys.get(i));
                }
                obj = arr;
            } else {
                str = (String) keys.get(0);
                obj = str;
            }
        } else {
            obj = null;
        }
        // outer stays null when there are no headwords or when mapping the entries returns null.
        // In that case "a" is put with a null value.
        JsonDict outer = null;
        if (obj != null) {
            result.put(obj, "k");
            Object entries = CollectionUtils.mapList(article.second.asList(), CollectionUtils.ENTRY_CONVERTER);
            if (entries != null) {
                result.put(entries, "d");
                outer = result;
            }
        }
        root.put(outer, "a");
        root.put(this.language, "l");
        return root;
    }
}
