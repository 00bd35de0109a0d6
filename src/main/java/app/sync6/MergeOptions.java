/*
 * Pairs an optional field list with a merge mode and writes them as JSON. The mode is stored by
 * its enum name.
 */
package app.sync6;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MergeOptions {

    public final List fieldList;
    public final MergeMode mergeMode;

    public MergeOptions(ArrayList fieldList, MergeMode _mergeMode) {
        this.fieldList = fieldList;
        this.mergeMode = _mergeMode;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // A null list leaves out the "fieldlist" key.
        if (this.fieldList != null) {
            json.put("fieldlist", new JSONArray(this.fieldList));
        }

        // put returns the same object, so result is json.
        JSONObject result = json.put("mergeMode", this.mergeMode.name());
        return result;
    }
}
