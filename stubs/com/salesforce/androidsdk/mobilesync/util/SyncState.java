// Stand-in for com.salesforce.androidsdk.mobilesync.util.SyncState (MobileSync): one named sync kept in the
// store's syncs soup: its direction, target, options, soup, status, progress and the latest modification
// date it has synced down (maxTimeStamp, the start of the next re-sync). i and j are the code's names for the
// total size and the end time of its last run.
package com.salesforce.androidsdk.mobilesync.util;

import com.salesforce.androidsdk.mobilesync.target.SyncDownTarget;
import com.salesforce.androidsdk.mobilesync.target.SyncUpTarget;
import com.salesforce.androidsdk.smartstore.store.IndexSpec;
import com.salesforce.androidsdk.smartstore.store.SmartStore;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncState {
    public static final String SYNCS_SOUP = "syncs_soup";

    public enum Type { syncDown, syncUp }

    public enum Status { NEW, STOPPED, RUNNING, DONE, FAILED }

    public enum MergeMode { OVERWRITE, LEAVE_IF_CHANGED }

    public long id = -1;
    public String name;
    public Type type;
    public JSONObject target;
    public SyncOptions options;
    public String soupName;
    public Status status = Status.NEW;
    public int progress;
    public int totalSize = -1;
    public long maxTimeStamp = -1;
    public long startTime;
    public long endTime;
    public String error;

    /** The total size of the last run. */
    public int getI() {
        return totalSize;
    }

    /** The end time of the last run. */
    public long getJ() {
        return endTime;
    }

    public SyncDownTarget downTarget() throws JSONException {
        return SyncDownTarget.Companion.fromJSON(target);
    }

    public SyncUpTarget upTarget() throws JSONException {
        return SyncUpTarget.Companion.fromJSON(target);
    }

    /** Registers the syncs soup in the store when it is not there. */
    public static void setupSyncsSoupIfNeeded(SmartStore store) {
        if (!store.hasSoup(SYNCS_SOUP)) {
            store.registerSoup(SYNCS_SOUP, new IndexSpec[]{
                    new IndexSpec("name", SmartStore.Type.string),
                    new IndexSpec("type", SmartStore.Type.string),
                    new IndexSpec("status", SmartStore.Type.string)});
        }
    }

    /** The sync of this name in the store, or null. */
    public static SyncState byName(SmartStore store, String name) throws JSONException {
        setupSyncsSoupIfNeeded(store);
        long id = store.lookupSoupEntryId(SYNCS_SOUP, "name", name);
        if (id < 0) {
            return null;
        }
        return fromJSON(store.retrieve(SYNCS_SOUP, id).getJSONObject(0));
    }

    /** Whether the store has a sync of this name. */
    public static boolean hasSyncWithName(SmartStore store, String name) {
        setupSyncsSoupIfNeeded(store);
        return store.lookupSoupEntryId(SYNCS_SOUP, "name", name) >= 0;
    }

    /** Keeps the sync in the store (its id is set the first time). */
    public void save(SmartStore store) throws JSONException {
        setupSyncsSoupIfNeeded(store);
        JSONObject json = toJSON();
        JSONObject saved = id >= 0 ? store.update(SYNCS_SOUP, json, id) : store.create(SYNCS_SOUP, json);
        id = saved.getLong(SmartStore.SOUP_ENTRY_ID);
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        if (id >= 0) {
            json.put(SmartStore.SOUP_ENTRY_ID, id);
        }
        json.put("name", name);
        json.put("type", type.name());
        json.put("target", target);
        json.put("options", options.asJSON());
        json.put("soupName", soupName);
        json.put("status", status.name());
        json.put("progress", progress);
        json.put("totalSize", totalSize);
        json.put("maxTimeStamp", maxTimeStamp);
        json.put("startTime", startTime);
        json.put("endTime", endTime);
        json.put("error", error != null ? error : JSONObject.NULL);
        return json;
    }

    public static SyncState fromJSON(JSONObject json) throws JSONException {
        SyncState state = new SyncState();
        state.id = json.optLong(SmartStore.SOUP_ENTRY_ID, -1);
        state.name = json.optString("name", null);
        state.type = Type.valueOf(json.getString("type"));
        state.target = json.optJSONObject("target");
        state.options = SyncOptions.fromJSON(json.optJSONObject("options"));
        state.soupName = json.getString("soupName");
        state.status = Status.valueOf(json.getString("status"));
        state.progress = json.optInt("progress");
        state.totalSize = json.optInt("totalSize", -1);
        state.maxTimeStamp = json.optLong("maxTimeStamp", -1);
        state.startTime = json.optLong("startTime");
        state.endTime = json.optLong("endTime");
        state.error = json.isNull("error") ? null : json.optString("error", null);
        return state;
    }
}
