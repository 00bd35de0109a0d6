// Stand-in for androidx.work.Logger (AndroidX work, shrunk to r_2): c (get) the shared logger, d (tagWithPrefix)
// the "WM-" log tag for a class, a the lowest level that is logged.
package d5;

public class r_2 {
    private static final int MAX_TAG_LENGTH = 23;
    private static final String TAG_PREFIX = "WM-";
    private static r_2 logger;

    public final int a;

    public r_2(int loggingLevel) {
        this.a = loggingLevel;
    }

    public static synchronized r_2 c() {
        if (logger == null) {
            logger = new r_2(android.util.Log.INFO);
        }
        return logger;
    }

    public static String d(String tag) {
        StringBuilder builder = new StringBuilder(MAX_TAG_LENGTH).append(TAG_PREFIX);
        int room = MAX_TAG_LENGTH - TAG_PREFIX.length();
        builder.append(tag.length() > room ? tag.substring(0, room) : tag);
        return builder.toString();
    }
}
