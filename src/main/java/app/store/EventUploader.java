/*
 * Holds the five collaborators an uploader needs, all set once in the constructor, and has no
 * behaviour of its own. DispatchingCallback.execute reads it, using the transportContext field as
 * the SQLite event store and eventStore as the work scheduler.
 */
package app.store;

import app.transport.SyncCoroutine;

import app.storage.EventStorage;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.scheduling.EventStore;

import app.persistence.TransportContextProvider;

import app.guard.Guard;

public final class EventUploader implements Uploader {
    /**
     * The logger is registered under SyncCoroutine's class name, so its messages appear under that
     * name.
     */
    public static final Logger logger = Logger.getLogger(SyncCoroutine.class.getName());
    public final Executor executor;
    public final EventStorage storage;
    public final EventStore eventStore;
    public final TransportContextProvider transportContext;
    public final Guard eventSink;

    public EventUploader(Executor executor, EventStorage eventStorage, EventStore eventStore, TransportContextProvider transportContext, Guard eventSink) {
        this.executor = executor;
        this.storage = eventStorage;
        this.eventStore = eventStore;
        this.transportContext = transportContext;
        this.eventSink = eventSink;
    }
}
