// Stand-in for org.json.JSONObject under the code's names (json.JsonDict = json.JsonObject = json.JsonData):
// hands on to the framework's JSONObject; put takes the value first.
// json.* is helper "provider"'s: JsonObject and JsonData are this class, JsonParseException is JsonError.
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonDict {
    public final JSONObject object;

    public JsonDict() {
        object = new JSONObject();
    }

    public JsonDict(String json) throws JsonError {
        this(JsonList.parse(json, true));
    }

    JsonDict(Object object) {
        this.object = (JSONObject) object;
    }

    public JsonDict getDict(String key) throws JsonError {
        Object value = object.opt(key);
        if (!(value instanceof JSONObject)) {
            throw new JsonError("no object at " + key);
        }
        return new JsonDict(value);
    }

    public JsonDict optDict(String key) {
        JSONObject value = object.optJSONObject(key);
        return value == null ? null : new JsonDict(value);
    }

    public JsonList optList(String key) {
        JSONArray value = object.optJSONArray(key);
        return value == null ? null : new JsonList(value);
    }

    public String optString(String key, String fallback) {
        return object.optString(key, fallback);
    }

    public String getString(String key) throws JsonError {
        try {
            return object.getString(key);
        } catch (JSONException e) {
            throw new JsonError(e.getMessage());
        }
    }

    /**
     * Value comes first, unlike JSONObject.put(name, value); a JSONException surfaces as an
     * unchecked IllegalArgumentException.
     */
    public void put(Object value, String key) {
        try {
            object.put(key, JsonList.unwrap(value));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
