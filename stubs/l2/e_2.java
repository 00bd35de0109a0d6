// Stand-in for the shrunk or merged class l2.e_2 (its App link holds the app's members). Reporting's
// member: o = the SDK's error report (the message, or the error's own when none is given, logged under
// the tag with the error).
package l2;

public class e_2 extends e_2PartApp {
    public static void o(String message, Throwable error, int level, Throwable cause, String tag, Throwable reported) {
        String text = message != null ? message + (error == null ? "" : error.getMessage()) : String.valueOf(error);
        logging.InstabugLog.logError(tag, text, reported);
    }
}
