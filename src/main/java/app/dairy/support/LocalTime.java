/*
 * Works on epoch-millisecond times in the zone that was the JVM default when the class loaded; a
 * later change to the default is not seen.
 */
package app.dairy.support;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import java.util.TimeZone;

public abstract class LocalTime {
    public static final ZoneId defaultZone = ZoneId.of(TimeZone.getDefault().getID());

    // Moves the hour of day by the given hours in the default zone, rolling whole days over.
    public static long plusHours(int hr, long time) {
        Instant instant = Instant.ofEpochMilli(time);
        instant.getClass();
        ZonedDateTime zoned = ZonedDateTime.ofInstant(instant, defaultZone);
        LocalDateTime localDateTime = zoned.toLocalDateTime();
        // The days to add are floor((hour + hr) / 24): from 22:xx with hr 5 that is 1, and from
        // 02:xx with hr -5 it is -1.
        zoned = ZonedDateTime.ofLocal(localDateTime.plusDays((int) Math.floor((localDateTime.getHour() + hr) / 24.0)), defaultZone, zoned.getOffset());
        // floorMod keeps the hour in 0..23: 27 gives 3 and -3 gives 21, while minutes, seconds and
        // nanos stay unchanged.
        hr = Math.floorMod(localDateTime.getHour() + hr, 24);
        localDateTime = zoned.toLocalDateTime();
        // The first offset is passed as preferred, so an ambiguous local time at a clock change
        // resolves to it when it is valid.
        zoned = ZonedDateTime.ofLocal(LocalDateTime.of(localDateTime.toLocalDate(),
            localDateTime.toLocalTime().withHour(hr)), defaultZone, zoned.getOffset());
        return Instant.ofEpochSecond(zoned.toEpochSecond(), zoned.getNano()).toEpochMilli();
    }

    public static int getLocalOffset(long time) {
        Instant instant = Instant.ofEpochMilli(time);
        instant.getClass();
        // Returns the local hour of day, 0 to 23, not a UTC offset.
        return ZonedDateTime.ofInstant(instant, defaultZone).getHour();
    }
}
