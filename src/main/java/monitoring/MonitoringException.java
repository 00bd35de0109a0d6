/*
 * Abstract checked exception base that carries a string error code alongside the message and
 * cause.
 */
package monitoring;

public abstract class MonitoringException extends Exception {
    public final String errorCode;

    public MonitoringException(String errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
