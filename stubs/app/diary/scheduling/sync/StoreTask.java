// Stand-in for the Firebase transport's SynchronizationGuard.CriticalSection (datatransport, family 8): one step run against the event store.
package app.diary.scheduling.sync;

/** A piece of the uploader's work that runs against the event store and gives its result. */
public interface StoreTask {
    Object execute();
}
