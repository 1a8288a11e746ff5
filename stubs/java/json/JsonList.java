// Stand-in for org.json.JSONArray under the code's names (json.JsonList = arrays.ValueArray): keeps its
// elements in `values` and hands parsing and printing on to the framework's JSONArray.
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;

public class JsonList {
    public final ArrayList values = new ArrayList();

    public JsonList() {
    }

    public JsonList(String json) throws JsonError {
        this((JSONArray) parse(json, false));
    }

    JsonList(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            Object value = array.opt(i);
            values.add(value instanceof JSONObject ? new JsonDict(value) : value instanceof JSONArray ? new JsonList((JSONArray) value) : value);
        }
    }

    static Object parse(String json, boolean object) throws JsonError {
        try {
            Object value = new JSONTokener(json).nextValue();
            if (object ? value instanceof JSONObject : value instanceof JSONArray) {
                return value;
            }
        } catch (JSONException e) {
            throw new JsonError(e.getMessage());
        }
        throw new JsonError("unexpected JSON: " + json);
    }

    static Object unwrap(Object value) {
        if (value instanceof JsonDict) {
            return ((JsonDict) value).object;
        }
        if (value instanceof JsonList) {
            JSONArray array = new JSONArray();
            for (Object item : ((JsonList) value).values) {
                array.put(unwrap(item));
            }
            return array;
        }
        return value;
    }

    public void put(int index, Object value) {
        while (values.size() <= index) {
            values.add(null);
        }
        values.set(index, value);
    }

    public JsonDict getDict(int index) throws JsonError {
        // An index past the end throws IndexOutOfBoundsException here and in optDict and
        // optString, where JSONArray throws JSONException or returns the fallback.
        Object value = values.get(index);
        if (!(value instanceof JsonDict)) {
            throw new JsonError("no object at " + index);
        }
        return (JsonDict) value;
    }

    public JsonDict optDict(int index) {
        Object value = values.get(index);
        return value instanceof JsonDict ? (JsonDict) value : null;
    }

    /**
     * Fallback comes first, the reverse of JSONArray.optString(index, fallback).
     */
    public String optString(String fallback, int index) {
        Object value = values.get(index);
        return value == null || value == JSONObject.NULL ? fallback : value.toString();
    }

    @Override
    public String toString() {
        return unwrap(this).toString();
    }
}
