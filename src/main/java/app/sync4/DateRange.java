/*
 * Immutable value made of four ints, a start month and year and an end month and year. It has
 * field-by-field equality, a hash built from the same four fields and a labelled string form.
 */
package app.sync4;

import app.constants.EnumNameMapper;
import app.hash.Formatter;

public final class DateRange {

    public final int startDateMonth;

    public final int startDateYear;
    public final int endDateMonth;
    public final int endDateYear;

    /**
     * No range or order checks are made, so a month of 13, or an end that comes before the start,
     * is stored as given.
     */
    public DateRange(int startDateMonth, int startDateYear, int endDateMonth, int endDateYear) {
        this.startDateMonth = startDateMonth;
        this.startDateYear = startDateYear;
        this.endDateMonth = endDateMonth;
        this.endDateYear = endDateYear;
    }

    /**
     * Fields are compared in declaration order and the method stops at the first mismatch. A null
     * argument fails the instanceof test and returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateRange)) {
            return false;
        }
        DateRange dateRange = (DateRange) other;
        if (this.startDateMonth != dateRange.startDateMonth) {
            return false;
        }
        if (this.startDateYear != dateRange.startDateYear) {
            return false;
        }
        if (this.endDateMonth != dateRange.endDateMonth) {
            return false;
        }
        return this.endDateYear == dateRange.endDateYear;
    }

    /**
     * Integer.hashCode returns its argument, so a startDateMonth of 3 seeds 3 and 93 goes in with
     * startDateYear. endDateMonth is folded in next, and endDateYear's hash is added last.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.startDateMonth);
        return Integer.hashCode(this.endDateYear) + Formatter.combineHash(this.endDateMonth,
                Formatter.combineHash(this.startDateYear, result * 31, 31), 31);
    }

    /**
     * For the values 1, 10, 6 and 12, the builder ends at "endDateYear=" and is handed to
     * EnumNameMapper.appendIntString with 12 and ")". Its result is what this method returns.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("dateRange(startDateMonth=");
        sb.append(this.startDateMonth);
        sb.append(", startDateYear=");
        sb.append(this.startDateYear);
        sb.append(", endDateMonth=");
        sb.append(this.endDateMonth);
        sb.append(", endDateYear=");
        return EnumNameMapper.appendIntString(sb, this.endDateYear, ")");
    }
}
