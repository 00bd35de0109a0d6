// Stand-in for the shrunk gs.f_2 (the date-time backport's Instant): hands on to the served
// org.threeten.bp.Instant; n(millis) = Instant.ofEpochMilli(millis).
package gs;

import org.threeten.bp.Instant;

public final class f_2 {
    public final Instant value;

    private f_2(Instant value) {
        this.value = value;
    }

    public static f_2 n(long epochMilli) {
        return new f_2(Instant.ofEpochMilli(epochMilli));
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
