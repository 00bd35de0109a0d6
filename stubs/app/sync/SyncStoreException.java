// Stand-in for MobileSync's store failure of a sync run (the sync's state or records could not be read or
// written), under the made-up name app.sync.SyncStoreException.
package app.sync;

public class SyncStoreException extends RuntimeException {
    public SyncStoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
