// Stand-in for com.salesforce.androidsdk.mobilesync.util.SyncOptions (MobileSync): a sync's field list and
// merge mode (OVERWRITE, or LEAVE_IF_CHANGED to keep local changes).
package com.salesforce.androidsdk.mobilesync.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds an optional field list and a merge mode that defaults to OVERWRITE; a null or mode-less
 * JSON reads back as OVERWRITE, and asJSON always writes the mode.
 */
public class SyncOptions {
    public final List<String> fieldlist;
    public final SyncState.MergeMode mergeMode;

    public SyncOptions(List<String> fieldlist, SyncState.MergeMode mergeMode) {
        this.fieldlist = fieldlist;
        this.mergeMode = mergeMode != null ? mergeMode : SyncState.MergeMode.OVERWRITE;
    }

    public static SyncOptions fromJSON(JSONObject options) throws JSONException {
        if (options == null) {
            return new SyncOptions(null, null);
        }
        JSONArray fields = options.optJSONArray("fieldlist");
        List<String> fieldlist = null;
        if (fields != null) {
            fieldlist = new ArrayList<>();
            for (int i = 0; i < fields.length(); i++) {
                fieldlist.add(fields.getString(i));
            }
        }
        String mode = options.optString("mergeMode", null);
        return new SyncOptions(fieldlist, mode != null ? SyncState.MergeMode.valueOf(mode) : null);
    }

    public JSONObject asJSON() throws JSONException {
        JSONObject options = new JSONObject();
        if (fieldlist != null) {
            options.put("fieldlist", new JSONArray(fieldlist));
        }
        options.put("mergeMode", mergeMode.name());
        return options;
    }
}
