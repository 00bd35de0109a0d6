// Stand-in for the log tag constants of the SDK logger (c0_2.P) under the made-up name
// logging.LogTag the code gives them.
package logging;

public final class LogTag {
    public static final String DEFAULT = "DairyDiary";

    private LogTag() {
    }
}
