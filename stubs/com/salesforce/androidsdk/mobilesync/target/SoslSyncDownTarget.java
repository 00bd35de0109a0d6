// Stand-in for com.salesforce.androidsdk.mobilesync.target.SoslSyncDownTarget (MobileSync): a sync down of the
// records a SOSL search finds, in one page.
package com.salesforce.androidsdk.mobilesync.target;

import com.salesforce.androidsdk.rest.RestRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import app.salesforce.auth.ResponseParser;
import orgstandin.Org;
import sync.SyncContext;

/**
 * Holds a SOSL query, kept in its JSON under "query" without androidImpl, and fetches every search
 * result in one request, so continueFetch gives null and getRemoteIds reuses startFetch.
 */
public class SoslSyncDownTarget extends SyncDownTarget {
    public static final String QUERY = "query";

    private final String query;

    public SoslSyncDownTarget(JSONObject target) throws JSONException {
        super(target);
        queryType = QueryType.sosl;
        query = target.getString(QUERY);
    }

    @Override
    public JSONObject asJSON() throws JSONException {
        JSONObject target = super.asJSON();
        target.remove(ANDROID_IMPL);
        target.put(QUERY, query);
        return target;
    }

    @Override
    public JSONArray startFetch(SyncContext syncManager, long maxTimeStamp) throws IOException, JSONException {
        ResponseParser response = syncManager.send(RestRequest.getRequestForSearch(Org.API_VERSION, query));
        if (!response.isSuccess()) {
            throw new app.sync.SyncException(1, "Search failed: " + response.asString(), null);
        }
        JSONArray records = response.asJSONObject().getJSONArray("searchRecords");
        totalSize = records.length();
        return records;
    }

    @Override
    public JSONArray continueFetch(SyncContext syncManager) {
        return null;
    }

    @Override
    public Set<String> getRemoteIds(SyncContext syncManager, Set<String> localIds) throws IOException, JSONException {
        Set<String> remote = new HashSet<>();
        JSONArray records = startFetch(syncManager, 0);
        for (int i = 0; i < records.length(); i++) {
            remote.add(records.getJSONObject(i).getString(getIdFieldName()));
        }
        return remote;
    }
}
