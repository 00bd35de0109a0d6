// Stand-in for the shrunk gs.r_2 (the date-time backport's ZoneId): hands on to the served
// org.threeten.bp.ZoneId; p(id) = ZoneId.of(id).
package gs;

import org.threeten.bp.ZoneId;

public final class r_2 {
    public final ZoneId value;

    private r_2(ZoneId value) {
        this.value = value;
    }

    public static r_2 p(String zoneId) {
        return new r_2(ZoneId.of(zoneId));
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
