// Stand-in for MobileSync's failure of a sync run (the sync ended FAILED), under the made-up name
// app.sync.SyncRunException.
package app.sync;

public class SyncRunException extends RuntimeException {
    public SyncRunException(String message, Throwable cause) {
        super(message, cause);
    }
}
