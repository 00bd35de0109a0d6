// Stand-in for the reporting SDK's format helper (app.constants.Formats): fills a format with the
// given number of arguments (the Kotlin String.format(this, *args) of the SDK's user steps).
package app.constants;

import java.util.Arrays;
import java.util.Locale;

public final class Formats {
    private Formats() {
    }

    public static String formatAndCheck(Object[] args, int count, String format, String what) {
        Object[] used = args.length == count ? args : Arrays.copyOf(args, count);
        return String.format(Locale.ENGLISH, format, used);
    }
}
