package app.diary.scheduling.sync;

/** A piece of the uploader's work that runs against the event store and gives its result. */
public interface StoreTask {
    Object execute();
}
