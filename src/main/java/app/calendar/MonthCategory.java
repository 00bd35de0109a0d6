package app.calendar;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import collections.CollectionUtils;

import calendar.CurrentDate;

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

    /**
     * With upToCurrentMonth, lists months from June of the current season through the current
     * month in calendar order, as an unmodifiable copy. Otherwise it returns all twelve months,
     * from May back to June, in a mutable list. Both rely on index() rising from January to
     * December.
     */
    public static ArrayList getMonths(boolean upToCurrentMonth) {
        ArrayList arrayList = new ArrayList();
        if (upToCurrentMonth) {
            MonthCategory fromMonthNumber = MonthCategory.fromMonthNumber(CurrentDate.now().month);
            CurrentDate now = CurrentDate.now();
            MonthCategory monthCategory = MonthCategory.JUNE;
            int index = fromMonthNumber.index();
            int index2 = monthCategory.index();
            int currentYear = now.year;
            int year;
            // Before June, the season began last year. In March this gives June to December of
            // last year plus January to March, ten entries in all. In June it gives only June.
            if (index < index2) {
                year = currentYear - 1;
            } else {
                year = currentYear;
            }
            // Walks from June of the season's first year up to the current month
            while (year < currentYear || (year == currentYear && monthCategory.index() <= fromMonthNumber.index())) {
                arrayList.add(monthCategory);
                // December wraps to January and advances the year, which lets the loop reach
                // months of the current year.
                if (monthCategory == MonthCategory.DECEMBER) {
                    year++;
                    monthCategory = MonthCategory.JANUARY;
                } else {
                    monthCategory = monthCategory.plus(1L);
                    Intrinsics.checkNotNullExpressionValue(monthCategory, "{\n                    mo…plus(1)\n                }");
                }
            }
            return CollectionUtils.unmodifiable(CollectionUtils.copyOf(arrayList));
        } else {
            arrayList.add(MonthCategory.MAY);
            arrayList.add(MonthCategory.APRIL);
            arrayList.add(MonthCategory.MARCH);
            arrayList.add(MonthCategory.FEBRUARY);
            arrayList.add(MonthCategory.JANUARY);
            arrayList.add(MonthCategory.DECEMBER);
            arrayList.add(MonthCategory.NOVEMBER);
            arrayList.add(MonthCategory.OCTOBER);
            arrayList.add(MonthCategory.SEPTEMBER);
            arrayList.add(MonthCategory.AUGUST);
            arrayList.add(MonthCategory.JULY);
            arrayList.add(MonthCategory.JUNE);
            return arrayList;
        }
    }
}
