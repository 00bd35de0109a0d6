// Stand-in for com.salesforce.androidsdk.mobilesync.manager.SyncManager (MobileSync): runs the named syncs of
// one user's store against the org. A sync down fetches its target's pages and saves the records into the
// soup (server values, local flags cleared; with LEAVE_IF_CHANGED a record with local changes is kept as it is)
// and remembers the latest modification date, so a re-sync only asks for what changed since. A sync up sends
// the soup's records flagged __local__ through its target (create, update, delete), clears their flags (or
// removes the deleted ones) and records a failure in the record's __last_error__; with LEAVE_IF_CHANGED an
// update is left out when the server's modification date is newer than the record's (as last synced down or
// up), and a record sent takes the server's new date. cleanResyncGhosts removes
// local records the server no longer has. Syncs run one after another, in the calling thread.
package com.salesforce.androidsdk.mobilesync.manager;

import com.salesforce.androidsdk.mobilesync.target.SyncDownTarget;
import com.salesforce.androidsdk.mobilesync.target.SyncTarget;
import com.salesforce.androidsdk.mobilesync.target.SyncUpTarget;
import com.salesforce.androidsdk.mobilesync.util.SyncOptions;
import com.salesforce.androidsdk.mobilesync.util.SyncState;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.smartstore.store.QuerySpec;
import com.salesforce.androidsdk.smartstore.store.SmartStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.salesforce.auth.ResponseParser;
import app.sync.SyncException;
import io.UserAccountRepo;
import sync.SyncContext;

public class SyncManager extends SyncContext {
    private static final int PAGE_SIZE = 2000;

    /** The store the syncs and their soups are in. */
    public final SmartStore smartStore;
    private final RestClient restClient;

    protected SyncManager(SmartStore smartStore, UserAccountRepo user) {
        this.smartStore = smartStore;
        this.restClient = user != null ? ClientManager.peekRestClient(user) : null;
        this.instanceUrl = user != null ? user.instanceUrl : null;
        SyncState.setupSyncsSoupIfNeeded(smartStore);
    }

    @Override
    public ResponseParser send(RestRequest request) {
        if (restClient == null) {
            throw new SyncException(1, "No signed-in user to sync for", null);
        }
        return restClient.sendSync(request);
    }

    @Override
    public void pause() {
        if (Thread.currentThread().isInterrupted()) {
            throw new SyncException(1, "Sync stopped", null);
        }
    }

    // ---- sync definitions --------------------------------------------------------------------------

    public synchronized SyncState createSyncDown(SyncDownTarget target, SyncOptions options, String soupName,
            String syncName) throws JSONException {
        return create(SyncState.Type.syncDown, target.asJSON(), options, soupName, syncName);
    }

    public synchronized SyncState createSyncUp(SyncUpTarget target, SyncOptions options, String soupName,
            String syncName) throws JSONException {
        return create(SyncState.Type.syncUp, target.asJSON(), options, soupName, syncName);
    }

    private SyncState create(SyncState.Type type, JSONObject target, SyncOptions options, String soupName,
            String syncName) throws JSONException {
        if (syncName != null && SyncState.hasSyncWithName(smartStore, syncName)) {
            throw new SyncException(2, "There is already a sync with name:" + syncName, null);
        }
        SyncState state = new SyncState();
        state.name = syncName;
        state.type = type;
        state.target = target;
        state.options = options != null ? options : new SyncOptions(null, null);
        state.soupName = soupName;
        state.save(smartStore);
        return state;
    }

    /** The sync of this name, or null. */
    public SyncState getSyncStatus(String syncName) throws JSONException {
        return SyncState.byName(smartStore, syncName);
    }

    // ---- runs --------------------------------------------------------------------------------------

    /** Runs the named sync again (a sync down from where it got to) and returns it as it ended. */
    public synchronized SyncState reSync(String syncName) throws JSONException {
        SyncState state = getSyncStatus(syncName);
        if (state == null) {
            throw new SyncException(2, "Sync not found with name:" + syncName, null);
        }
        if (state.status == SyncState.Status.RUNNING) {
            throw new SyncException(1, "Cannot run reSync:" + syncName + ": it is still running", null);
        }
        run(state);
        return state;
    }

    private void run(SyncState state) throws JSONException {
        state.status = SyncState.Status.RUNNING;
        state.progress = 0;
        state.error = null;
        state.startTime = System.currentTimeMillis();
        state.save(smartStore);
        try {
            if (state.type == SyncState.Type.syncDown) {
                runSyncDown(state);
            } else {
                runSyncUp(state);
            }
            state.status = SyncState.Status.DONE;
            state.progress = 100;
        } catch (JSONException | IOException | RuntimeException e) {
            state.status = SyncState.Status.FAILED;
            state.error = e.toString();
            state.endTime = System.currentTimeMillis();
            state.save(smartStore);
            throw e instanceof SyncException ? (SyncException) e
                    : new SyncException(1, "Sync " + state.name + " failed: " + e.getMessage(), e);
        }
        state.endTime = System.currentTimeMillis();
        state.save(smartStore);
    }

    private void runSyncDown(SyncState state) throws JSONException, IOException {
        SyncDownTarget target = state.downTarget();
        SyncState.MergeMode mergeMode = state.options.mergeMode;
        long maxTimeStamp = state.maxTimeStamp;
        JSONArray records = target.startFetch(this, maxTimeStamp);
        state.totalSize = target.getTotalSize();
        int saved = 0;
        while (records != null) {
            saveRecordsFromServer(state, target, mergeMode, records);
            saved += records.length();
            maxTimeStamp = Math.max(maxTimeStamp, target.getLatestModificationTimeStamp(records));
            state.progress = state.totalSize > 0 ? Math.min(100, saved * 100 / state.totalSize) : 100;
            state.save(smartStore);
            pause();
            records = target.continueFetch(this);
        }
        if (state.totalSize < 0) {
            state.totalSize = saved;
        }
        state.maxTimeStamp = maxTimeStamp;
    }

    private void saveRecordsFromServer(SyncState state, SyncDownTarget target, SyncState.MergeMode mergeMode,
            JSONArray records) throws JSONException {
        String idField = target.getIdFieldName();
        // The store's lock is taken before the transaction, as every store call takes it: a thread
        // that held the transaction (the database connection) and then waited for the lock would
        // deadlock with a query that holds the lock and waits for the connection.
        synchronized (smartStore.getDatabase()) {
            smartStore.beginTransaction();
            try {
                for (int i = 0; i < records.length(); i++) {
                    JSONObject record = new JSONObject(records.getJSONObject(i).toString());
                    String id = record.optString(idField, null);
                    long entryId = id != null ? smartStore.lookupSoupEntryId(state.soupName, idField, id) : -1;
                    if (entryId >= 0 && mergeMode == SyncState.MergeMode.LEAVE_IF_CHANGED) {
                        JSONObject local = smartStore.retrieve(state.soupName, entryId).getJSONObject(0);
                        if (SyncTarget.isLocallyModified(local)) {
                            continue;
                        }
                    }
                    SyncTarget.cleanLocalFlags(record);
                    record.put(SyncTarget.SYNC_ID, state.id);
                    if (entryId >= 0) {
                        smartStore.update(state.soupName, record, entryId);
                    } else {
                        smartStore.create(state.soupName, record);
                    }
                }
                smartStore.setTransactionSuccessful();
            } finally {
                smartStore.endTransaction();
            }
        }
    }

    private void runSyncUp(SyncState state) throws JSONException {
        SyncUpTarget target = state.upTarget();
        List<Long> dirty = dirtyRecordIds(state.soupName);
        state.totalSize = dirty.size();
        int done = 0;
        for (Long entryId : dirty) {
            JSONArray found = smartStore.retrieve(state.soupName, entryId);
            if (found.length() == 1) {
                syncUpOne(state, target, found.getJSONObject(0));
            }
            done++;
            state.progress = done * 100 / dirty.size();
            state.save(smartStore);
        }
    }

    private void syncUpOne(SyncState state, SyncUpTarget target, JSONObject record) throws JSONException {
        long entryId = record.getLong(SmartStore.SOUP_ENTRY_ID);
        String objectType = objectType(record, state.soupName);
        String id = record.optString(target.getIdFieldName(), null);
        try {
            if (SyncTarget.isLocallyDeleted(record)) {
                if (!SyncTarget.isLocallyCreated(record) && id != null && !id.isEmpty()) {
                    target.deleteOnServer(this, objectType, id);
                }
                smartStore.delete(state.soupName, entryId);
                return;
            }
            if (SyncTarget.isLocallyCreated(record) || id == null || id.isEmpty()) {
                record.put(target.getIdFieldName(), target.createOnServer(this, objectType, record, state.options.fieldlist));
            } else if (SyncTarget.isLocallyUpdated(record)) {
                if (state.options.mergeMode == SyncState.MergeMode.LEAVE_IF_CHANGED) {
                    long server = target.fetchLastModifiedDate(this, objectType, id);
                    long local = SyncTarget.parseDateTime(record.optString(target.getModificationDateFieldName(), null));
                    if (server > 0 && local > 0 && server > local) {
                        return;
                    }
                }
                int status = target.updateOnServer(this, objectType, id, record, state.options.fieldlist);
                if (status == 404) {
                    if (state.options.mergeMode == SyncState.MergeMode.OVERWRITE) {
                        record.put(target.getIdFieldName(),
                                target.createOnServer(this, objectType, record, state.options.fieldlist));
                    } else {
                        throw new SyncException(1, "Record " + id + " was deleted on the server", null);
                    }
                }
            }
            if (state.options.mergeMode == SyncState.MergeMode.LEAVE_IF_CHANGED) {
                // the record now stands on the server as sent: its local date is the server's
                long now = target.fetchLastModifiedDate(this, objectType, record.getString(target.getIdFieldName()));
                if (now > 0) {
                    record.put(target.getModificationDateFieldName(), SyncTarget.formatDateTime(now));
                }
            }
            SyncTarget.cleanLocalFlags(record);
            smartStore.update(state.soupName, record, entryId);
        } catch (SyncException e) {
            record.put(SyncTarget.LAST_ERROR, e.getMessage());
            smartStore.update(state.soupName, record, entryId);
        }
    }

    /** The soup's records flagged __local__ (kept as true, or as "true" by a string index). */
    private List<Long> dirtyRecordIds(String soupName) {
        List<Long> ids = new ArrayList<>();
        String smartSql = "SELECT {" + soupName + ":_soupEntryId} FROM {" + soupName + "} WHERE {" + soupName + ":"
                + SyncTarget.LOCAL + "} IN ('true', 1) ORDER BY {" + soupName + ":_soupEntryId}";
        QuerySpec spec = QuerySpec.buildSmartQuerySpec(smartSql, PAGE_SIZE);
        for (int page = 0; ; page++) {
            JSONArray rows = smartStore.query(spec, page);
            for (int i = 0; i < rows.length(); i++) {
                ids.add(rows.optJSONArray(i).optLong(0));
            }
            if (rows.length() < PAGE_SIZE) {
                return ids;
            }
        }
    }

    private static String objectType(JSONObject record, String soupName) {
        JSONObject attributes = record.optJSONObject("attributes");
        String type = attributes != null ? attributes.optString("type", null) : null;
        return type != null && !type.isEmpty() ? type : soupName;
    }

    // ---- ghosts ------------------------------------------------------------------------------------

    /**
     * Removes from the soup of a sync down the records this sync brought that the server no longer has (local
     * changes are kept). Returns how many went.
     */
    public synchronized int cleanResyncGhosts(String syncName) throws JSONException, IOException {
        SyncState state = getSyncStatus(syncName);
        if (state == null || state.type != SyncState.Type.syncDown) {
            throw new SyncException(2, "No sync down with name:" + syncName, null);
        }
        SyncDownTarget target = state.downTarget();
        String soup = state.soupName;
        String idField = target.getIdFieldName();
        String smartSql = "SELECT {" + soup + ":_soup} FROM {" + soup + "} ORDER BY {" + soup + ":_soupEntryId}";
        QuerySpec spec = QuerySpec.buildSmartQuerySpec(smartSql, PAGE_SIZE);
        List<Long> entries = new ArrayList<>();
        List<String> entryIds = new ArrayList<>();
        Set<String> localIds = new HashSet<>();
        for (int page = 0; ; page++) {
            JSONArray rows = smartStore.query(spec, page);
            for (int i = 0; i < rows.length(); i++) {
                JSONObject record = rows.getJSONArray(i).getJSONObject(0);
                if (record.optLong(SyncTarget.SYNC_ID, -1) != state.id || SyncTarget.isLocallyModified(record)) {
                    continue;
                }
                String id = record.optString(idField, null);
                entries.add(record.getLong(SmartStore.SOUP_ENTRY_ID));
                entryIds.add(id);
                if (id != null) {
                    localIds.add(id);
                }
            }
            if (rows.length() < PAGE_SIZE) {
                break;
            }
        }
        Set<String> remoteIds = target.getRemoteIds(this, localIds);
        int removed = 0;
        for (int i = 0; i < entries.size(); i++) {
            String id = entryIds.get(i);
            if (id != null && !remoteIds.contains(id)) {
                smartStore.delete(soup, entries.get(i));
                removed++;
            }
        }
        return removed;
    }
}
