// Stand-in for the shrunk gs.u_2 (the date-time backport's ZonedDateTime): hands on to the served
// org.threeten.bp.ZonedDateTime; o(instant, zone) = ZonedDateTime.ofInstant(instant, zone).
package gs;

import org.threeten.bp.ZonedDateTime;

public final class u_2 {
    public final ZonedDateTime value;

    private u_2(ZonedDateTime value) {
        this.value = value;
    }

    public static u_2 o(f_2 instant, r_2 zone) {
        return new u_2(ZonedDateTime.ofInstant(instant.value, zone.value));
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
