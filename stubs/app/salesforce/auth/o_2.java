// Stand-in for MobileSync's Constants under the shrunk name app.salesforce.auth.o_2: i is the timestamp format
// of SOQL date-time filters (ISO 8601 in UTC with milliseconds).
package app.salesforce.auth;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class o_2 {
    public static final SimpleDateFormat i = utc("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    private o_2() {
    }

    private static SimpleDateFormat utc(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
