// Stand-in for com.salesforce.androidsdk.smartstore.store.IndexSpec (SmartStore): one indexed path of a
// soup and the type its values are kept as (string, integer, floating, full_text, json1).
package com.salesforce.androidsdk.smartstore.store;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndexSpec {
    public final String path;
    public final SmartStore.Type type;

    public IndexSpec(String path, SmartStore.Type type) {
        this.path = path;
        this.type = type;
    }

    /** The specs of a soup config's "indexes" array: objects with "path" and "type". */
    public static IndexSpec[] fromJSON(JSONArray json) throws JSONException {
        IndexSpec[] specs = new IndexSpec[json.length()];
        for (int i = 0; i < json.length(); i++) {
            JSONObject spec = json.getJSONObject(i);
            specs[i] = new IndexSpec(spec.getString("path"), SmartStore.Type.valueOf(spec.getString("type")));
        }
        return specs;
    }

    public JSONObject toJSON() throws JSONException {
        return new JSONObject().put("path", path).put("type", type.name());
    }
}
