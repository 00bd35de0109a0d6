// Stand-in for MobileSync's CleanResyncGhostsException: removing the local records a sync down no longer
// finds on the server failed.
package app.sync3;

public class CleanResyncGhostsException extends RuntimeException {
    public CleanResyncGhostsException(String message, Throwable cause) {
        super(message, cause);
    }
}
