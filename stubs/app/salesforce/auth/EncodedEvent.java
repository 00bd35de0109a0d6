// Stand-in for MobileSync's timestamp format under the made-up name app.salesforce.auth.EncodedEvent (a
// record's systemModstamp is read with it): ISO 8601 in UTC with milliseconds, the zone written as "Z" or
// as "+0000" (the org writes the latter). o_2.i is the format the SDK writes filters with.
package app.salesforce.auth;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class EncodedEvent {
    public static final SimpleDateFormat dateFormat = utc("yyyy-MM-dd'T'HH:mm:ss.SSSXX");

    private EncodedEvent() {
    }

    private static SimpleDateFormat utc(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
