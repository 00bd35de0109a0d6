// Stand-in for the reporting SDK's character table app.util.CharTables (the lower-case hex digits);
// eventbus.Dispatcher reads it so that the table is set up.
package app.util;

public final class CharTables {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private CharTables() {
    }
}
