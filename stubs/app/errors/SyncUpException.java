// Stand-in for the MobileSync repository's SyncUpException under the made-up package app.errors: a sync up failed
// (wrapping MobileSync's failure).
package app.errors;

public class SyncUpException extends Exception {
    public SyncUpException(Throwable cause) {
        super(cause);
    }
}
