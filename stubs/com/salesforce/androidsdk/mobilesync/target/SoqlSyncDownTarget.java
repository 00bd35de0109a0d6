// Stand-in for com.salesforce.androidsdk.mobilesync.target.SoqlSyncDownTarget (MobileSync): a sync down of the
// records a SOQL query gives, page by page through the query's nextRecordsUrl; a re-sync only asks for records
// modified after the last one it got.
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
import soql.SoqlQuery;
import sync.SyncContext;

/**
 * Syncs down the records of a SOQL query, which the constructor rewrites to select the id and
 * modification date fields and to order by modification date when the query lacks them. startFetch
 * adds a condition that the modification date is later than maxTimeStamp when that is positive.
 * fetch sets totalSize from the first page only and keeps nextRecordsUrl, which continueFetch
 * follows until it is absent. getRemoteIds pages through an id-only query with that same state, so
 * it replaces nextRecordsUrl and totalSize.
 */
public class SoqlSyncDownTarget extends SyncDownTarget {
    public static final String QUERY = "query";
    public static final String MAX_BATCH_SIZE = "maxBatchSize";

    private final String query;
    private final int maxBatchSize;
    private String nextRecordsUrl;

    public SoqlSyncDownTarget(JSONObject target) throws JSONException {
        super(target);
        queryType = QueryType.soql;
        query = withIdAndModificationDate(target.getString(QUERY));
        maxBatchSize = target.optInt(MAX_BATCH_SIZE, 2000);
    }

    /** The query, made to select the id and modification date and to order by modification date. */
    private String withIdAndModificationDate(String soql) {
        SoqlQuery parsed = new SoqlQuery(soql);
        boolean changed = false;
        if (!parsed.containsField(getIdFieldName())) {
            parsed.addField(getIdFieldName());
            changed = true;
        }
        if (!parsed.containsField(getModificationDateFieldName())) {
            parsed.addField(getModificationDateFieldName());
            changed = true;
        }
        if (!parsed.clauses.containsKey("order by")) {
            parsed.setOrderBy(getModificationDateFieldName());
            changed = true;
        }
        return changed ? parsed.build().toSoql() : soql;
    }

    @Override
    public JSONObject asJSON() throws JSONException {
        JSONObject target = super.asJSON();
        target.remove(ANDROID_IMPL);
        target.put(QUERY, query);
        target.put(MAX_BATCH_SIZE, maxBatchSize);
        return target;
    }

    @Override
    public JSONArray startFetch(SyncContext syncManager, long maxTimeStamp) throws IOException, JSONException {
        String soql = query;
        if (maxTimeStamp > 0) {
            soql = new SoqlQuery(query).where(getModificationDateFieldName() + " > " + formatDateTime(maxTimeStamp))
                    .build().toSoql();
        }
        return fetch(syncManager, RestRequest.getRequestForQuery(Org.API_VERSION, soql, maxBatchSize), true);
    }

    @Override
    public JSONArray continueFetch(SyncContext syncManager) throws IOException, JSONException {
        if (nextRecordsUrl == null) {
            return null;
        }
        return fetch(syncManager, new RestRequest(RestRequest.RestMethod.GET, nextRecordsUrl, null, null), false);
    }

    private JSONArray fetch(SyncContext syncManager, RestRequest request, boolean first) throws JSONException {
        ResponseParser response = syncManager.send(request);
        if (!response.isSuccess()) {
            throw new app.sync.SyncException(1, "Query failed: " + response.asString(), null);
        }
        JSONObject json = response.asJSONObject();
        if (first) {
            totalSize = json.getInt("totalSize");
        }
        nextRecordsUrl = json.optString("nextRecordsUrl", null);
        return json.getJSONArray("records");
    }

    @Override
    public Set<String> getRemoteIds(SyncContext syncManager, Set<String> localIds) throws IOException, JSONException {
        SoqlQuery ids = new SoqlQuery(query);
        ids.clauses.put("select", getIdFieldName());
        ids.setOrderBy("");
        Set<String> remote = new HashSet<>();
        JSONArray records = fetch(syncManager,
                RestRequest.getRequestForQuery(Org.API_VERSION, ids.build().toSoql(), 2000), true);
        while (records != null) {
            for (int i = 0; i < records.length(); i++) {
                remote.add(records.getJSONObject(i).getString(getIdFieldName()));
            }
            syncManager.pause();
            records = continueFetch(syncManager);
        }
        return remote;
    }

    @Override
    public boolean isSyncDownSortedByLatestModification() {
        return new SoqlQuery(query).isOrderedBy(getModificationDateFieldName());
    }
}
