// Stand-in for the date-time backport's pattern formatter under a made-up name: getFormatter(pattern)
// hands on to the served threetenbp DateTimeFormatter.ofPattern.
package format;

import org.threeten.bp.format.DateTimeFormatter;

public final class DateFormatter {
    private DateFormatter() {
    }

    public static DateTimeFormatter getFormatter(String pattern) {
        return DateTimeFormatter.ofPattern(pattern);
    }
}
