// Stand-in for the shrunk gs.g_2 (the date-time backport's LocalDate): hands on to the served
// org.threeten.bp.LocalDate; H(text, formatter) = parse, D(zone) = now(zone), B() = now(),
// m(other) = compareTo(other).
package gs;

import org.threeten.bp.LocalDate;

public final class g_2 implements Comparable<g_2> {
    public final LocalDate value;

    private g_2(LocalDate value) {
        this.value = value;
    }

    public static g_2 H(CharSequence text, is.b_2 formatter) {
        return new g_2(LocalDate.parse(text, formatter.value));
    }

    public static g_2 D(r_2 zone) {
        return new g_2(LocalDate.now(zone.value));
    }

    public static g_2 B() {
        return new g_2(LocalDate.now());
    }

    public int m(g_2 other) {
        return value.compareTo(other.value);
    }

    @Override
    public int compareTo(g_2 other) {
        return m(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && value.equals(((g_2) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
