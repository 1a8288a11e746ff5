// Stand-in for org.json.JSONException under the code's names (json.JsonError = json.JsonParseException).
package json;

public class JsonError extends Exception {
    public JsonError(String message) {
        super(message);
    }
}
