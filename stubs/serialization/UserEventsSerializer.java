// Stand-in for the reporting SDK's user events writer (serialization.UserEventsSerializer): the
// logged events as a JSON array of their JSON forms.
package serialization;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

public final class UserEventsSerializer {
    private UserEventsSerializer() {
    }

    public static JSONArray toJson(List events) throws org.json.JSONException {
        JSONArray array = new JSONArray();
        for (Object event : events) {
            array.put(event instanceof JSONObject ? event : new JSONObject(String.valueOf(event)));
        }
        return array;
    }
}
