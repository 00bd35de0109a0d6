// Stand-in for com.salesforce.androidsdk.mobilesync.target.SyncUpTarget (MobileSync): sends a soup's local
// changes to the server record by record: a locally created record is created (or upserted by its external id
// when the target names one), an updated one updated, a deleted one deleted. The fields sent are the target's
// create / update field lists, or else every field of the record but the id, the system dates, the
// relationships and the local flags. Companion.fromJSON makes a target back from its JSON.
package com.salesforce.androidsdk.mobilesync.target;

import com.salesforce.androidsdk.rest.RestRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.salesforce.auth.ResponseParser;
import orgstandin.Org;
import sync.SyncContext;

public class SyncUpTarget extends SyncTarget {
    public static final String CREATE_FIELDLIST = "createFieldlist";
    public static final String UPDATE_FIELDLIST = "updateFieldlist";
    public static final String EXTERNAL_ID_FIELD_NAME = "externalIdFieldName";

    /** Makes targets back from their JSON. */
    public static final class Factory {
        Factory() {
        }

        /** The target kept as this JSON: the class androidImpl names, else the default sync up target. */
        public SyncUpTarget fromJSON(JSONObject target) throws JSONException {
            if (target == null) {
                return new SyncUpTarget((JSONObject) null);
            }
            String impl = target.optString(ANDROID_IMPL, null);
            if (impl != null && !impl.isEmpty() && !impl.equals(SyncUpTarget.class.getName())) {
                try {
                    return (SyncUpTarget) Class.forName(impl).getConstructor(JSONObject.class).newInstance(target);
                } catch (ReflectiveOperationException e) {
                    throw new app.sync.SyncException(2, "Cannot make sync up target " + impl, e);
                }
            }
            return new SyncUpTarget(target);
        }
    }

    /** The factory under the name Kotlin callers reach a companion by. */
    public static final Factory Companion = new Factory();

    private final List<String> createFieldlist;
    private final List<String> updateFieldlist;
    private final String externalIdFieldName;

    public SyncUpTarget(JSONObject target) {
        super(target);
        createFieldlist = list(target, CREATE_FIELDLIST);
        updateFieldlist = list(target, UPDATE_FIELDLIST);
        externalIdFieldName = target != null ? target.optString(EXTERNAL_ID_FIELD_NAME, null) : null;
    }

    @Override
    public JSONObject asJSON() throws JSONException {
        JSONObject target = super.asJSON();
        if (createFieldlist != null) {
            target.put(CREATE_FIELDLIST, new JSONArray(createFieldlist));
        }
        if (updateFieldlist != null) {
            target.put(UPDATE_FIELDLIST, new JSONArray(updateFieldlist));
        }
        if (externalIdFieldName != null) {
            target.put(EXTERNAL_ID_FIELD_NAME, externalIdFieldName);
        }
        return target;
    }

    /** Creates the record on the server (or upserts it by its external id) and returns the server's id. */
    public String createOnServer(SyncContext syncManager, String objectType, JSONObject record,
            List<String> fieldlist) throws JSONException {
        JSONObject fields = fields(record, createFieldlist != null ? createFieldlist : fieldlist);
        RestRequest request;
        if (externalIdFieldName != null && record.opt(externalIdFieldName) != null
                && record.opt(externalIdFieldName) != JSONObject.NULL) {
            fields.remove(externalIdFieldName);
            request = RestRequest.getRequestForUpsert(Org.API_VERSION, objectType, externalIdFieldName,
                    record.getString(externalIdFieldName), fields);
        } else {
            request = RestRequest.getRequestForCreate(Org.API_VERSION, objectType, fields);
        }
        ResponseParser response = syncManager.send(request);
        check(response);
        return response.asJSONObject().getString("id");
    }

    /** Sends the record's changes; returns the HTTP status (404 when the server no longer has the record). */
    public int updateOnServer(SyncContext syncManager, String objectType, String id, JSONObject record,
            List<String> fieldlist) throws JSONException {
        JSONObject fields = fields(record, updateFieldlist != null ? updateFieldlist : fieldlist);
        ResponseParser response = syncManager.send(RestRequest.getRequestForUpdate(Org.API_VERSION, objectType, id, fields));
        if (response.getStatusCode() != 404) {
            check(response);
        }
        return response.getStatusCode();
    }

    /** Deletes the record on the server; one the server no longer has counts as deleted. */
    public void deleteOnServer(SyncContext syncManager, String objectType, String id) {
        ResponseParser response = syncManager.send(RestRequest.getRequestForDelete(Org.API_VERSION, objectType, id));
        if (response.getStatusCode() != 404) {
            check(response);
        }
    }

    /** The server's modification date of the record in milliseconds, or -1 when it has none (or no record). */
    public long fetchLastModifiedDate(SyncContext syncManager, String objectType, String id) throws JSONException {
        List<String> fields = new ArrayList<>();
        fields.add(getModificationDateFieldName());
        ResponseParser response = syncManager.send(
                RestRequest.getRequestForRetrieve(Org.API_VERSION, objectType, id, fields));
        if (!response.isSuccess()) {
            return -1;
        }
        return parseDateTime(response.asJSONObject().optString(getModificationDateFieldName(), null));
    }

    private static void check(ResponseParser response) {
        if (!response.isSuccess()) {
            throw new app.sync.SyncException(1, response.asString(), null);
        }
    }

    /** The fields to send: the list given, or every plain field but the id, system dates and local flags. */
    private JSONObject fields(JSONObject record, List<String> fieldlist) throws JSONException {
        JSONObject fields = new JSONObject();
        if (fieldlist != null) {
            for (String field : fieldlist) {
                if (!field.contains(".") && !field.equalsIgnoreCase(getIdFieldName())) {
                    fields.put(field, record.has(field) ? record.get(field) : JSONObject.NULL);
                }
            }
            return fields;
        }
        Iterator<String> keys = record.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = record.get(key);
            if (key.startsWith("_") || key.equals("attributes") || key.equalsIgnoreCase(getIdFieldName())
                    || key.equals(getModificationDateFieldName()) || key.equals("CreatedDate")
                    || key.equals("SystemModstamp") || value instanceof JSONObject) {
                continue;
            }
            fields.put(key, value);
        }
        return fields;
    }

    private static List<String> list(JSONObject target, String name) {
        JSONArray array = target != null ? target.optJSONArray(name) : null;
        if (array == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
