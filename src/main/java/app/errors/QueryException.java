package app.errors;

/** A SmartStore query or write of a repository failed; the store's failure is the cause. */
public class QueryException extends RuntimeException {
    public QueryException(String message, Throwable cause) {
        super(message, cause);
    }
}
