// Stand-in for the MobileSync repository's SyncUpStoreException under the made-up package app.errors: a sync up could not read or write the store
// (wrapping MobileSync's failure).
package app.errors;

public class SyncUpStoreException extends Exception {
    public SyncUpStoreException(Throwable cause) {
        super(cause);
    }
}
