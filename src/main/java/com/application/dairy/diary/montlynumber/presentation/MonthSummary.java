/*
 * Immutable value holding a month key together with its total and completed counts, compared and
 * hashed by all three fields.
 */
package com.application.dairy.diary.montlynumber.presentation;

public final class MonthSummary {
    public final String month;
    /**
     * MonthSummaryLoader fills this field from an OverViewOfMonth's totalChecks.
     */
    public final int totalMonth;
    /**
     * MonthSummaryLoader fills this field from an OverViewOfMonth's completedChecks.
     */
    public final int noOfCompletedMonth;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonthSummary)) {
            return false;
        }
        MonthSummary monthSummary = (MonthSummary) other;
        return vl.x_2.g(this.month, monthSummary.month) && this.totalMonth == monthSummary.totalMonth && this.noOfCompletedMonth == monthSummary.noOfCompletedMonth;
    }

    @Override
    public final int hashCode() {
        // month must be non-null here, because its hashCode is called directly.
        return Integer.hashCode(this.noOfCompletedMonth) + xo.c_2.c(this.totalMonth, this.month.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The printed label is "MNSummaryMonth", not the class name.
        return "MNSummaryMonth(month=" + this.month + ", totalMonth=" + this.totalMonth + ", noOfCompletedMonth=" + this.noOfCompletedMonth + ')';
    }

    public MonthSummary(String month, int totalMonth, int noOfCompletedMonth) {
        this.month = month;
        this.totalMonth = totalMonth;
        this.noOfCompletedMonth = noOfCompletedMonth;
    }
}
