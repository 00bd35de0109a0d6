package calendar;

import java.util.Calendar;

/** Today's date as the season code reads it: the year and the month number (1 = January). */
public final class CurrentDate {
    public final int year;
    public final int month;
    public final int day;

    public CurrentDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** Today in the device's time zone. */
    public static CurrentDate now() {
        Calendar calendar = Calendar.getInstance();
        return new CurrentDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }
}
