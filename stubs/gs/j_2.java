// Stand-in for the shrunk gs.j_2 (the date-time backport's Month, served as org.threeten.bp.Month): the
// twelve months in calendar order; callers read a month's name (toString).
package gs;

public enum j_2 {
    JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER
}
