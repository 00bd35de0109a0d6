// Stand-in for com.salesforce.androidsdk.mobilesync.target.ParentChildrenSyncUpTarget (MobileSync): a sync up of
// parent records that takes their children along. A parent is created or updated as SyncUpTarget does; then the
// children in the children's soup whose parent id field holds the parent's local or server id get the parent's
// server id, and those with local changes (or a new parent id) are created, updated or deleted on the server with
// the children's field lists and their local flags cleared. Its JSON is the one MobileSync's sync configs give it:
// parent and children (idFieldName, sobjectType, modificationDateFieldName, soupName; the children's
// parentIdFieldName), relationshipType, and the parent's and children's create and update field lists.
package com.salesforce.androidsdk.mobilesync.target;

import com.salesforce.androidsdk.mobilesync.manager.SyncManager;
import com.salesforce.androidsdk.smartstore.store.QuerySpec;
import com.salesforce.androidsdk.smartstore.store.SmartStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import sync.SyncContext;

public class ParentChildrenSyncUpTarget extends SyncUpTarget {
    public static final String PARENT = "parent";
    public static final String CHILDREN = "children";
    public static final String RELATIONSHIP_TYPE = "relationshipType";
    public static final String PARENT_CREATE_FIELDLIST = "parentCreateFieldlist";
    public static final String PARENT_UPDATE_FIELDLIST = "parentUpdateFieldlist";
    public static final String CHILDREN_CREATE_FIELDLIST = "childrenCreateFieldlist";
    public static final String CHILDREN_UPDATE_FIELDLIST = "childrenUpdateFieldlist";

    private final JSONObject parent;
    private final JSONObject children;
    private final String relationshipType;
    /** The children's sync up: their field lists, id and modification date fields. */
    private final SyncUpTarget childTarget;

    public ParentChildrenSyncUpTarget(JSONObject target) throws JSONException {
        super(asParentTarget(target));
        parent = target.getJSONObject(PARENT);
        children = target.getJSONObject(CHILDREN);
        relationshipType = target.optString(RELATIONSHIP_TYPE, null);
        childTarget = new SyncUpTarget(new JSONObject()
                .put(ID_FIELD_NAME, children.optString(ID_FIELD_NAME, "Id"))
                .put(MODIFICATION_DATE_FIELD_NAME, children.optString(MODIFICATION_DATE_FIELD_NAME, "LastModifiedDate"))
                .putOpt(CREATE_FIELDLIST, target.optJSONArray(CHILDREN_CREATE_FIELDLIST))
                .putOpt(UPDATE_FIELDLIST, target.optJSONArray(CHILDREN_UPDATE_FIELDLIST)));
    }

    /** The parent's id and modification date fields and field lists where SyncUpTarget reads them. */
    private static JSONObject asParentTarget(JSONObject target) throws JSONException {
        JSONObject parent = target.getJSONObject(PARENT);
        return new JSONObject()
                .put(ID_FIELD_NAME, parent.optString(ID_FIELD_NAME, "Id"))
                .put(MODIFICATION_DATE_FIELD_NAME, parent.optString(MODIFICATION_DATE_FIELD_NAME, "LastModifiedDate"))
                .putOpt(CREATE_FIELDLIST, target.optJSONArray(PARENT_CREATE_FIELDLIST))
                .putOpt(UPDATE_FIELDLIST, target.optJSONArray(PARENT_UPDATE_FIELDLIST));
    }

    @Override
    public JSONObject asJSON() throws JSONException {
        JSONObject own = super.asJSON();
        JSONObject child = childTarget.asJSON();
        return new JSONObject()
                .put(ANDROID_IMPL, getClass().getName())
                .put(PARENT, parent)
                .put(CHILDREN, children)
                .putOpt(RELATIONSHIP_TYPE, relationshipType)
                .putOpt(PARENT_CREATE_FIELDLIST, own.optJSONArray(CREATE_FIELDLIST))
                .putOpt(PARENT_UPDATE_FIELDLIST, own.optJSONArray(UPDATE_FIELDLIST))
                .putOpt(CHILDREN_CREATE_FIELDLIST, child.optJSONArray(CREATE_FIELDLIST))
                .putOpt(CHILDREN_UPDATE_FIELDLIST, child.optJSONArray(UPDATE_FIELDLIST));
    }

    @Override
    public String createOnServer(SyncContext syncManager, String objectType, JSONObject record,
            List<String> fieldlist) throws JSONException {
        String localId = record.optString(getIdFieldName(), null);
        String id = super.createOnServer(syncManager, objectType, record, fieldlist);
        syncChildren(syncManager, record, localId, id);
        return id;
    }

    @Override
    public int updateOnServer(SyncContext syncManager, String objectType, String id, JSONObject record,
            List<String> fieldlist) throws JSONException {
        int status = super.updateOnServer(syncManager, objectType, id, record, fieldlist);
        if (status != 404) {
            syncChildren(syncManager, record, id, id);
        }
        return status;
    }

    /**
     * The children of the parent (by its local or server id) take its server id and go up where they changed; the
     * parent's new id and its children are then stored in one step, so that a reader never sees them apart.
     */
    private void syncChildren(SyncContext syncManager, JSONObject record, String localId, String serverId)
            throws JSONException {
        SmartStore store = ((SyncManager) syncManager).smartStore;
        String soup = children.getString("soupName");
        String type = children.optString("sobjectType", soup);
        String parentField = children.getString("parentIdFieldName");
        String idField = childTarget.getIdFieldName();
        String smartSql = "SELECT {" + soup + ":_soup} FROM {" + soup + "} WHERE {" + soup + ":" + parentField + "} IN (?, ?)";
        JSONArray rows = store.query(QuerySpec.buildSmartQuerySpec(smartSql, 10000,
                localId != null ? localId : serverId, serverId), 0);
        List<JSONObject> changed = new ArrayList<>();
        List<Long> gone = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject child = rows.getJSONArray(i).getJSONObject(0);
            long entryId = child.getLong(SmartStore.SOUP_ENTRY_ID);
            boolean moved = !serverId.equals(child.optString(parentField));
            if (!moved && !isLocallyModified(child)) {
                continue;
            }
            child.put(parentField, serverId);
            String id = child.optString(idField, null);
            try {
                if (isLocallyDeleted(child)) {
                    if (!isLocallyCreated(child) && id != null && !id.isEmpty()) {
                        childTarget.deleteOnServer(syncManager, type, id);
                    }
                    gone.add(entryId);
                    continue;
                }
                if (isLocallyCreated(child) || id == null || id.isEmpty()) {
                    id = childTarget.createOnServer(syncManager, type, child, null);
                    child.put(idField, id);
                } else {
                    childTarget.updateOnServer(syncManager, type, id, child, null);
                }
                long now = childTarget.fetchLastModifiedDate(syncManager, type, id);
                if (now > 0) {
                    child.put(childTarget.getModificationDateFieldName(), formatDateTime(now));
                }
                cleanLocalFlags(child);
            } catch (app.sync.SyncException e) {
                child.put(LAST_ERROR, e.getMessage());
            }
            changed.add(child);
        }
        synchronized (store.getDatabase()) {
            store.beginTransaction();
            try {
                if (!serverId.equals(localId)) {
                    JSONObject stored = new JSONObject(record.toString()).put(getIdFieldName(), serverId);
                    store.update(parent.getString("soupName"), stored, stored.getLong(SmartStore.SOUP_ENTRY_ID));
                }
                for (Long entryId : gone) {
                    store.delete(soup, entryId);
                }
                for (JSONObject child : changed) {
                    store.update(soup, child, child.getLong(SmartStore.SOUP_ENTRY_ID));
                }
                store.setTransactionSuccessful();
            } finally {
                store.endTransaction();
            }
        }
    }
}
