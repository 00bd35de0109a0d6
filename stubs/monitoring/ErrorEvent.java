// Stand-in for the reporting SDK's session replay monitor error (monitoring.ErrorEvent): where it
// happened (a code: 2 = finalizing old sessions) and the error.
package monitoring;

public final class ErrorEvent {
    public final int code;
    public final Throwable error;

    public ErrorEvent(int code, Throwable error) {
        this.code = code;
        this.error = error;
    }
}
