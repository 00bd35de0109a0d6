// Stand-in for the MobileSync repository's SyncDownException under the made-up package app.errors: a sync down failed
// (wrapping MobileSync's failure).
package app.errors;

public class SyncDownException extends Exception {
    public SyncDownException(Throwable cause) {
        super(cause);
    }
}
