// Stand-in for com.salesforce.androidsdk.mobilesync.target.SyncDownTarget (MobileSync): where a sync down gets
// its records. A target fetches page by page (startFetch, then continueFetch until null), reports how many
// records there are (totalSize), gives the ids the server still has (getRemoteIds, to clean local ghosts) and
// is kept as JSON with its kind (queryType) or its class (androidImpl, for the app's own targets).
// Companion.fromJSON makes a target back from that JSON.
package com.salesforce.androidsdk.mobilesync.target;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Set;

import sync.SyncContext;

public abstract class SyncDownTarget extends SyncTarget {
    public static final String QUERY_TYPE = "queryType";

    public enum QueryType { mru, sosl, soql, refresh, parent_children, custom, metadata, layout, briefcase }

    /** Makes targets back from their JSON. */
    public static final class Factory {
        Factory() {
        }

        /** The target kept as this JSON: the class androidImpl names, else the built-in target of its queryType. */
        public SyncDownTarget fromJSON(JSONObject target) throws JSONException {
            if (target == null) {
                return null;
            }
            String impl = target.optString(ANDROID_IMPL, null);
            if (impl != null && !impl.isEmpty()) {
                try {
                    return (SyncDownTarget) Class.forName(impl).getConstructor(JSONObject.class).newInstance(target);
                } catch (ReflectiveOperationException e) {
                    throw new app.sync.SyncException(2, "Cannot make sync down target " + impl, e);
                }
            }
            QueryType type = QueryType.valueOf(target.getString(QUERY_TYPE));
            switch (type) {
                case soql:
                    return new SoqlSyncDownTarget(target);
                case sosl:
                    return new SoslSyncDownTarget(target);
                case metadata:
                    return new MetadataSyncDownTarget(target);
                default:
                    throw new app.sync.SyncException(2, "Sync down target of type " + type + " is not available", null);
            }
        }
    }

    /** The factory under the name Kotlin callers reach a companion by. */
    public static final Factory Companion = new Factory();

    protected QueryType queryType;
    /** The number of records the last fetch reported (-1 before a fetch). */
    protected int totalSize = -1;

    public SyncDownTarget() {
        super((String) null, null);
    }

    public SyncDownTarget(String idFieldName, String modificationDateFieldName) {
        super(idFieldName, modificationDateFieldName);
    }

    public SyncDownTarget(JSONObject target) throws JSONException {
        super(target);
        String type = target.optString(QUERY_TYPE, null);
        queryType = type != null ? QueryType.valueOf(type) : null;
    }

    @Override
    public JSONObject asJSON() throws JSONException {
        JSONObject target = super.asJSON();
        if (queryType != null) {
            target.put(QUERY_TYPE, queryType.name());
        }
        return target;
    }

    /** The first page of records modified after maxTimeStamp (all when it is 0 or less). */
    public abstract JSONArray startFetch(SyncContext syncManager, long maxTimeStamp) throws IOException, JSONException;

    /** The next page, or null when there is none. */
    public abstract JSONArray continueFetch(SyncContext syncManager) throws IOException, JSONException;

    /** The ids among localIds that the server still has (all the server has, for targets that fetch them all). */
    public abstract Set<String> getRemoteIds(SyncContext syncManager, Set<String> localIds)
            throws IOException, JSONException;

    public int getTotalSize() {
        return totalSize;
    }

    /** Whether the fetch gives records ordered by modification date (then a stopped sync can resume). */
    public boolean isSyncDownSortedByLatestModification() {
        return false;
    }

    /** The latest modification date among the records, in milliseconds (-1 when none has one). */
    public long getLatestModificationTimeStamp(JSONArray records) {
        long latest = -1;
        for (int i = 0; i < records.length(); i++) {
            JSONObject record = records.optJSONObject(i);
            if (record != null) {
                latest = Math.max(latest, parseDateTime(record.optString(getModificationDateFieldName(), null)));
            }
        }
        return latest;
    }

    /** The ids (under getIdFieldName()) of the records of a fetched page. */
    protected Set<String> parseIdsFromResponse(JSONArray records) {
        Set<String> ids = new java.util.HashSet<>();
        if (records != null) {
            for (int i = 0; i < records.length(); i++) {
                JSONObject record = records.optJSONObject(i);
                if (record != null && record.has(getIdFieldName())) {
                    ids.add(record.optString(getIdFieldName()));
                }
            }
        }
        return ids;
    }
}
