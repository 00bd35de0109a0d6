// Stand-in for the shrunk or merged class hb.a_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Reporting:
// the SDK's logger (Y0 and G a debug line, s0 an error line, by tag).
package hb;

public class a_2 extends a_2PartWidgets {
    public static void Y0(String tag, String message) {
        logging.InstabugLog.logDebug(tag, message);
    }

    public static void G(String tag, String message) {
        logging.InstabugLog.logDebug(tag, message);
    }

    public static void s0(String tag, String message) {
        logging.InstabugLog.logError(tag, message);
    }
}
