// Stand-in for the Salesforce Mobile SDK's JSONObjectHelper under the made-up name json.JsonFields:
// optString(key, fallback, json) is the object's text under the key, or the fallback when it is absent or null.
package json;

import org.json.JSONObject;

public final class JsonFields {
    private JsonFields() {
    }

    public static String optString(String key, String fallback, JSONObject json) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return fallback;
        }
        return json.optString(key, fallback);
    }
}
