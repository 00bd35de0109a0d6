// Stand-in for the MobileSync repository's SyncDownStoreException under the made-up package app.errors: a sync down could not read or write the store
// (wrapping MobileSync's failure).
package app.errors;

public class SyncDownStoreException extends Exception {
    public SyncDownStoreException(Throwable cause) {
        super(cause);
    }
}
