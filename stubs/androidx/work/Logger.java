// Stand-in for androidx.work.Logger: the same logger as the shrunk d5.r_2; tagWithPrefix is its d (the "WM-" log
// tag of a class).
package androidx.work;

public final class Logger extends d5.r_2 {
    private Logger() {
        super(android.util.Log.INFO);
    }

    public static String tagWithPrefix(String className) {
        return d(className);
    }
}
