// Stand-in for com.salesforce.androidsdk.mobilesync.target.MetadataSyncDownTarget (MobileSync): a sync down of
// an object's describe metadata (its fields, with their pick lists). The org's describe of the object comes
// back as one record whose Id is the object's name, so each sync replaces the same soup entry.
package com.salesforce.androidsdk.mobilesync.target;

import com.salesforce.androidsdk.rest.RestRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.Set;

import app.salesforce.auth.ResponseParser;
import orgstandin.Org;
import sync.SyncContext;

public class MetadataSyncDownTarget extends SyncDownTarget {
    public static final String SOBJECT_TYPE = "sobjectType";

    private final String objectType;

    public MetadataSyncDownTarget(JSONObject target) throws JSONException {
        super(target);
        queryType = QueryType.metadata;
        objectType = target.getString(SOBJECT_TYPE);
    }

    @Override
    public JSONObject asJSON() throws JSONException {
        JSONObject target = super.asJSON();
        target.remove(ANDROID_IMPL);
        target.put(SOBJECT_TYPE, objectType);
        return target;
    }

    @Override
    public JSONArray startFetch(SyncContext syncManager, long maxTimeStamp) throws JSONException {
        ResponseParser response = syncManager.send(RestRequest.getRequestForDescribe(Org.API_VERSION, objectType));
        if (!response.isSuccess()) {
            throw new app.sync.SyncException(1, "Describe of " + objectType + " failed: " + response.asString(), null);
        }
        JSONObject describe = response.asJSONObject();
        describe.put(getIdFieldName(), objectType);
        totalSize = 1;
        return new JSONArray().put(describe);
    }

    @Override
    public JSONArray continueFetch(SyncContext syncManager) {
        return null;
    }

    @Override
    public Set<String> getRemoteIds(SyncContext syncManager, Set<String> localIds) {
        return Collections.singleton(objectType);
    }
}
