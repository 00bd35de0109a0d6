// Stand-in for MobileSync's MobileSyncException under the made-up name app.sync.SyncException (sync.SyncException
// is imported as it too): a sync could not be set up or run. code is the kind of failure the code gives.
package app.sync;

public class SyncException extends RuntimeException {
    public final int code;

    public SyncException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public SyncException(String message) {
        this(0, message, null);
    }
}
