// Stand-in for the shrunk is.b_2 (the date-time backport's DateTimeFormatter): hands on to the served
// org.threeten.bp.format.DateTimeFormatter; c(pattern) and d(pattern, locale) = ofPattern,
// b(value) = format(value).
package is;

import org.threeten.bp.format.DateTimeFormatter;

import java.util.Locale;

public final class b_2 {
    public final DateTimeFormatter value;

    private b_2(DateTimeFormatter value) {
        this.value = value;
    }

    public static b_2 c(String pattern) {
        return new b_2(DateTimeFormatter.ofPattern(pattern));
    }

    public static b_2 d(String pattern, Locale locale) {
        return new b_2(DateTimeFormatter.ofPattern(pattern, locale));
    }

    public String b(gs.g_2 date) {
        return value.format(date.value);
    }

    public String b(gs.u_2 dateTime) {
        return value.format(dateTime.value);
    }
}
