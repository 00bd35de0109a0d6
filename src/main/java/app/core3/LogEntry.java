/*
 * Builds one log entry as either a timed line (type 1) or a session-start block (type 3), and
 * toString picks its format from the type. The type is set only by the chosen constructor, and the
 * field named timestamp holds free memory in type 3 entries.
 */
package app.core3;

import text.StringUtils;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class LogEntry {
    public String appToken;
    public String osVersion;
    public int type;

    public long timestamp;
    public String sdkVersion;

    /**
     * Delegates to the four-argument constructor, so the entry is type 1.
     */
    public LogEntry(String appToken, String osVersion, long currentTimeMillis, String sdkVersion, int i) {
        this(appToken, osVersion, currentTimeMillis, sdkVersion);
    }

    public LogEntry(String appToken, String osVersion, long currentTimeMillis, String sdkVersion) {
        this.type = 1;
        this.appToken = appToken;
        this.osVersion = osVersion;
        this.timestamp = currentTimeMillis;
        this.sdkVersion = sdkVersion;
    }

    /**
     * The last parameter goes into timestamp, and toString prints it under "free memory".
     */
    public LogEntry(String apptoken, String osversion, String sdkVersion, long freeMem) {
        this.type = 3;
        this.appToken = apptoken;
        this.osVersion = osversion;
        this.sdkVersion = sdkVersion;
        this.timestamp = freeMem;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 1: {
                StringBuilder builder = new StringBuilder();
                long time = this.timestamp;
                // HH:mm:ss.SSS - hours:minutes:seconds.millis in UTC
                DateFormat format = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);
                // The time of day is shown in UTC, so 3723004 ms prints as "01:02:03.004".
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(time);
                // The line is laid out as the time, the SDK version, the app token, and then the
                // OS version and a newline passed to StringUtils.concat.
                return StringUtils.concat(builder.append(format.format(calendar.getTime())).append(" ").append(sdkVersion).append("  ")
                        .append(appToken).append("  "), osVersion, "\n");
            }
            case 3:
                return "\nsession started\nAppToken: " + appToken + "\nOS Version: " + osVersion + "\nsdk version: " + sdkVersion + "\nfree memory: " + timestamp + "\n\n";
            // Any type other than 1 or 3 falls back to Object.toString.
            default:
                return super.toString();
        }
    }
}
