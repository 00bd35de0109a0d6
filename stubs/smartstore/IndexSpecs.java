// Stand-in for SmartStore's IndexSpec JSON reading under the made-up name smartstore.IndexSpecs.
package smartstore;

import com.salesforce.androidsdk.smartstore.store.IndexSpec;

import org.json.JSONArray;
import org.json.JSONException;

public final class IndexSpecs {
    private IndexSpecs() {
    }

    /** The index specs of a JSON array of {"path", "type"} objects. */
    public static IndexSpec[] fromJson(JSONArray json) throws JSONException {
        return IndexSpec.fromJSON(json);
    }
}
