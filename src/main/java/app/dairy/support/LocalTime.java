package app.dairy.support;

import datetime.Instant;
import datetime.LocalDateTime;
import datetime.ZoneId;
import datetime.ZonedDateTime;

import java.util.TimeZone;

/**
 * Time helpers that work in the device's default time zone, which is read once when the class
 * loads.
 */
public abstract class LocalTime {
    public static final ZoneId defaultZone = ZoneId.of(TimeZone.getDefault().getID());

    // Moves the hour of day by the given hours in the default zone, rolling whole days over.
    public static long plusHours(int hr, long time) {
        Instant instant = Instant.ofEpochMilli(time);
        instant.getClass();
        ZonedDateTime zoned = ZonedDateTime.ofInstant(instant, defaultZone);
        LocalDateTime localDateTime = zoned.dateTime;
        // Whole days roll first. Hour 22 plus 5 gives floor(27/24.0) = 1 day forward; hour 2 minus
        // 5 gives floor(-3/24.0) = -1, so one day back.
        zoned = zoned.resolveLocal(localDateTime.plusDays((int) Math.floor((localDateTime.time.hour + hr) / 24.0)));
        // Then the hour is wrapped into 0-23: floorMod(27, 24) = 3 and floorMod(-3, 24) = 21.
        hr = Math.floorMod(localDateTime.time.hour + hr, 24);
        localDateTime = zoned.dateTime;
        zoned = zoned.resolveLocal(localDateTime.with(localDateTime.date,
            localDateTime.time.withHour(hr)));
        return Instant.ofEpochSecond(zoned.toEpochSecond(), zoned.dateTime.time.nano).toEpochMilli();
    }

    /**
     * Returns the hour of day (0-23) of the instant in the default zone.
     */
    public static int getLocalOffset(long time) {
        Instant instant = Instant.ofEpochMilli(time);
        instant.getClass();
        return ZonedDateTime.ofInstant(instant, defaultZone).dateTime.time.hour;
    }
}
