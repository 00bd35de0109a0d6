// Stand-in for the reporting SDK's session replay failure (monitoring.SRProcessingException): a
// failure while storing or processing replay files, with the SDK's code for it and its cause; the
// replay's monitor keeps its code among the session's errors.
package monitoring;

public class SRProcessingException extends MonitoringException {
    public final int code;

    public SRProcessingException(int code, Throwable cause) {
        super(String.valueOf(code), "Session replay processing failed (code " + code + ")", cause);
        this.code = code;
    }
}
