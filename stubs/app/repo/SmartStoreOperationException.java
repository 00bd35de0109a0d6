// Stand-in for the MobileSync repositories' SmartStore failure (a query or write of the store failed), under
// the made-up name app.repo.SmartStoreOperationException.
package app.repo;

public class SmartStoreOperationException extends RuntimeException {
    public SmartStoreOperationException(String message, Throwable cause) {
        super(message, cause);
    }
}
