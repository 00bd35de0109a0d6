/*
 * Runs one sync pass: it fetches OFFLINE and READY_FOR_SYNC sessions from the store, runs them
 * through the given filter, and marks the OFFLINE ones that survive as READY_FOR_SYNC. The store
 * comes from a static LazyValue built from SessionStoreInitializer and shared by every call.
 * READY_FOR_SYNC sessions returned by the filter need no update and are left as they are.
 */
package app.sessions;

import common.LazyValue;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import app.state.SyncStatus;
import sessions.SessionStore;
import app.store.SessionStoreImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class SessionSyncer implements SessionSync {
    public static final SessionSyncer instance = new SessionSyncer();
    public static final LazyValue storeLazy;

    static {
        SessionStoreInitializer initializer = SessionStoreInitializer.instance;
        // Both store reads in sync go through this one static holder, not a new initializer per
        // call.
        storeLazy = new LazyValue(initializer);
    }

    public SessionSyncer() {
    }

    public final void sync(SessionFilter filter) throws InterruptedException, ExecutionException {
        LazyValue storeLazy = SessionSyncer.storeLazy;
        SessionStore store = (SessionStore) storeLazy.getValue();
        SyncStatus[] statuses = new SyncStatus[]{SyncStatus.OFFLINE, SyncStatus.READY_FOR_SYNC};
        // Filter exceptions, such as a provider failure in mode 1, propagate to the caller before
        // the store changes.
        List filteredSessions = filter.filter(((SessionStoreImpl) store).getByStatus(statuses));
        // An empty filter result, such as mode 0 deciding not to sync, leaves the store untouched.
        if (!filteredSessions.isEmpty()) {
            List idsToSync = new ArrayList();
            Iterator iterator = filteredSessions.iterator();
            while (iterator.hasNext()) {
                Object session = iterator.next();
                if (((Pair) session).getSecond() == SyncStatus.OFFLINE) {
                    idsToSync.add(session);
                }
            }
            List ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(idsToSync, 10));
            Iterator idIterator = idsToSync.iterator();
            while (idIterator.hasNext()) {
                Pair it = (Pair) idIterator.next();
                ids.add((String) it.getFirst());
            }
            // Offline sessions that passed the filter become ready for sync
            if (!ids.isEmpty()) {
                // Skipped when every survivor was already READY_FOR_SYNC, so updateStatus never
                // gets an empty id list.
                SessionStore store2 = (SessionStore) storeLazy.getValue();
                SyncStatus oldStatus = SyncStatus.OFFLINE;
                SyncStatus newStatus = SyncStatus.READY_FOR_SYNC;
                ((SessionStoreImpl) store2).updateStatus(oldStatus, newStatus, ids);
            }
        }
    }
}
