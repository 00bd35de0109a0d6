package app.calendar;

/**
 * A calendar month, as the monthly numbers (FDR) pages key their values: January is 1, December 12.
 */
public enum MonthCategory {
    JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER;

    /** The month's number, 1 for January to 12 for December. */
    public int index() {
        return ordinal() + 1;
    }

    /** The month of a number from 1 to 12. */
    public static MonthCategory fromMonthNumber(int month) {
        if (month < 1 || month > 12) {
            throw new IllegalArgumentException("Invalid value for month: " + month);
        }
        return values()[month - 1];
    }

    /** The month that many months later (earlier when negative), going round the year. */
    public MonthCategory plus(long months) {
        int amount = (int) (months % 12);
        return values()[(ordinal() + amount + 12) % 12];
    }

    /** Same as plus. */
    public MonthCategory q(long months) {
        return plus(months);
    }
}
