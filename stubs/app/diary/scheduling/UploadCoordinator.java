// Stand-in for the Firebase transport's Uploader (datatransport, family 8): the event store and clock its store tasks read.
package app.diary.scheduling;

/**
 * The event uploader's parts that its store tasks (CounterTask, MixedTask, EventDeleteTask) read: the
 * event store and the clock. The tasks cast them to EventStore and Clock.
 */
public final class UploadCoordinator {
    public final Object store;
    public final Object clock;

    public UploadCoordinator(Object store, Object clock) {
        this.store = store;
        this.clock = clock;
    }
}
