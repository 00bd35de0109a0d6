/*
 * Runs one transactional ContextQuery against the owning UploadCoordinator's EventStore for a
 * given TransportContext. The kind field decides which query variant is built and what type comes
 * back.
 */
package app.diary.scheduling;

import app.transport.TransportContext;
import app.diary.scheduling.store.ContextQuery;
import app.diary.scheduling.store.EventStore;
import app.diary.scheduling.sync.StoreTask;

public final class CounterTask implements StoreTask {
    public final int kind;
    public final UploadCoordinator owner;
    public final TransportContext event;

    public CounterTask(UploadCoordinator uploadCoordinator, TransportContext diaryEntry, int i) {
        this.kind = i;
        this.owner = uploadCoordinator;
        this.event = diaryEntry;
    }

    @Override
    public final Object execute() {
        int i = this.kind;
        TransportContext entry = this.event;
        UploadCoordinator owner = this.owner;

        // Kind 0 builds query variant 0 and returns its Boolean result, unboxed and then reboxed;
        // any other kind builds variant 1 and returns an Iterable.
        switch (i) {
            case 0:
                EventStore store = (EventStore) owner.store;
                return ((Boolean) store.inTransaction(new ContextQuery(store, entry, 0))).booleanValue();
            default:
                EventStore store2 = (EventStore) owner.store;
                return (Iterable) store2.inTransaction(new ContextQuery(store2, entry, 1));
        }
    }
}
