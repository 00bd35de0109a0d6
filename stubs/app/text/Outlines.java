// Stand-in for the reporting SDK's outlined helper app.text.Outlines: fail throws for the value
// that must not be there (a throwable handler that is missing); concat joins a message.
package app.text;

public final class Outlines {
    private Outlines() {
    }

    /** The three parts as one text. */
    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }

    public static void fail(Object value) {
        throw new NullPointerException("no handler for " + value);
    }
}
