// Stand-in for the reporting SDK's user attributes answer (model.UserAttributesResponse): the
// attributes the server holds for the user and how long (seconds) they stay valid. fromJson reads
// them from the answer's body ("ttl", "attributes"; no "attributes" leaves none).
package model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class UserAttributesResponse {
    public Map<String, String> attributes = new LinkedHashMap<>();
    public long ttl;

    public void fromJson(String body) throws JSONException {
        JSONObject json = new JSONObject(body);
        ttl = json.optLong("ttl", 0);
        JSONObject values = json.optJSONObject("attributes");
        if (values == null) {
            attributes = null;
            return;
        }
        Map<String, String> read = new LinkedHashMap<>();
        Iterator<String> keys = values.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            read.put(key, values.getString(key));
        }
        attributes = read;
    }
}
