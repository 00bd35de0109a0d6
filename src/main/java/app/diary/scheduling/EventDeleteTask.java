/*
 * Serves two roles, chosen by which constructor filled its untyped fields. As a StoreTask it
 * charges a batch of events one more attempt and pushes back a TransportContext's next timestamp.
 * As a DeferredHandler it forwards two strings, a long, StaticSessionData and a provider to
 * CrashlyticsNativeComponentDeferredProxy.b. Each method casts the fields to what its own
 * constructor stored, so the other pairing throws ClassCastException.
 */
package app.diary.scheduling;

import app.transport.TransportContext;
import app.diary.scheduling.store.EventStore;
import app.diary.scheduling.store.TimestampUpdate;
import app.diary.scheduling.sync.StoreTask;
import app.diary.scheduling.time.Clock;
import app.store.DispatchingCallback;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class EventDeleteTask implements StoreTask, Deferred.DeferredHandler {
    public final Object source;
    public final Object items;
    public final long owner;
    public final Object event;

    public EventDeleteTask(String str, String str2, long j, StaticSessionData staticSessionData) {
        this.source = str;
        this.items = str2;
        this.owner = j;
        this.event = staticSessionData;
    }

    @Override
    public final Object execute() {
        UploadCoordinator coordinator = (UploadCoordinator) this.source;
        Iterable iterable = (Iterable) this.items;
        TransportContext entry = (TransportContext) this.event;
        EventStore store = (EventStore) coordinator.store;
        // An empty batch skips the attempt increment. Otherwise the ids are joined into the IN
        // clause, and the grouped count over num_attempts >= 16 runs in the same callback.
        if (iterable.iterator().hasNext()) {
            store.inTransaction(new DispatchingCallback(store, "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + EventStore.joinIds(iterable), "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", 1));
        }
        // This runs even when the batch is empty: the next timestamp becomes the clock's time plus
        // owner, e.g. 1000 + 500 = 1500.
        store.inTransaction(new TimestampUpdate(((Clock) coordinator.clock).getTime() + owner, entry));
        return null;
    }

    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.b((String) this.source, (String) this.items, this.owner, (StaticSessionData) this.event, provider);
    }

    public EventDeleteTask(UploadCoordinator uploadCoordinator, Iterable iterable, TransportContext diaryEntry, long j) {
        this.source = uploadCoordinator;
        this.items = iterable;
        this.event = diaryEntry;
        this.owner = j;
    }
}
