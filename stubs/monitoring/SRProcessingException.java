// Stand-in for the reporting SDK's session replay failure (monitoring.SRProcessingException): a
// failure while storing or processing replay files, with the SDK's code for it and its cause.
package monitoring;

public class SRProcessingException extends Exception {
    public final int code;

    public SRProcessingException(int code, Throwable cause) {
        super("Session replay processing failed (code " + code + ")", cause);
        this.code = code;
    }
}
