// Stand-in for the Salesforce Mobile SDK's JSONObjectHelper under the made-up name jsonutil.JsonFields:
// the same helpers as app.rating.detection.JsonFields (toList) and json.JsonFields (optString, here
// getStringField), which it hands on to.
package jsonutil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

public final class JsonFields {
    private JsonFields() {
    }

    public static List<JSONObject> toList(JSONArray array) {
        return app.rating.detection.JsonFields.toList(array);
    }

    /** The object's text under key, or fallback when it is absent or null. */
    public static String getStringField(String key, String fallback, JSONObject object) {
        return json.JsonFields.optString(key, fallback, object);
    }
}
