// Stand-in for the Salesforce Mobile SDK's JSONObjectHelper.toList under the made-up name
// app.rating.detection.JsonFields: the objects of a JSON array as a list.
package app.rating.detection;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class JsonFields {
    private JsonFields() {
    }

    /** The objects of a JSON array (elements that are no objects are left out). */
    public static List<JSONObject> toList(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject element = array.optJSONObject(i);
                if (element != null) {
                    list.add(element);
                }
            }
        }
        return list;
    }
}
