/*
 * Prepares a reminder entry's start and end dates and the text shown for them. The constructor
 * seeds both dates from today and swaps in the entry's saved dates wherever their year is not -1.
 * It then resolves the period type and writes day/month/year strings into the observable text
 * fields. The date ints are plain fields, so later changes to them do not update the text.
 */
package app.form;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.text.InstabugUtils;

import com.application.dairy.diary.dornera.presentation.GeneralHelpers;
import com.bumptech.glide.e_2;

import java.util.Calendar;

import reminder.ReminderEntry;

public final class DatePickerState {
    public final ReminderEntry treatment;
    public int year;
    public int month;
    public int day;
    public int endYear;
    public int endMonth;
    public int endDay;
    public final ParcelableSnapshotMutableState startDateText;
    public final ParcelableSnapshotMutableState endDateText;
    public final ParcelableSnapshotMutableState periodType;

    public DatePickerState(ReminderEntry treatment) {
        this.treatment = treatment;
        this.startDateText = e_2.X("");
        this.endDateText = e_2.X("");
        this.periodType = e_2.X(-1);

        Calendar cal = Calendar.getInstance();
        this.year = cal.get(1);
        this.month = cal.get(2);
        this.day = cal.get(5);
        // Calendar field 11 is the hour of day, read from the current time; it is used only to
        // pick a default period type.
        int hour = cal.get(11);
        this.endYear = cal.get(1);
        this.endMonth = cal.get(2);
        this.endDay = cal.get(5);

        // Resolve period type
        int pt = treatment.periodType;
        if (pt == -1) {
            // Before noon gives 0 and any later hour gives 1, so hour 9 gives 0 and hour 14 gives
            // 1. The choice is also written back into the caller's entry.
            pt = hour < 12 ? 0 : 1;
            treatment.periodType = pt;
        }
        this.periodType.setValue(pt);

        // Prefill start date from saved treatment
        if (treatment.year != -1) {
            this.year = treatment.year;
            this.month = treatment.month;
            this.day = treatment.day;
        }

        // Prefill end date from saved treatment
        if (treatment.endYear != -1) {
            this.endYear = treatment.endYear;
            this.endMonth = treatment.endMonth;
            this.endDay = treatment.endDay;
        }

        // Build start display text
        String dayStr = day < 10
                ? InstabugUtils.appendInt("0", day)
                : String.valueOf(day);
        // Calendar months count from zero, so month index 2 is shown as 03, and day 5 is shown as
        // 05.
        int monthDisplay = month + 1;
        String monthStr = monthDisplay < 10
                ? InstabugUtils.appendInt("0", monthDisplay)
                : String.valueOf(monthDisplay);
        String startText = GeneralHelpers.concatenate(
                dayStr, "/", monthStr, "/", year);
        if (isToday()) {
            startText = InstabugUtils.concat2(startText, " (Today)");
        }
        startDateText.setValue(startText);

        // Build end display text
        if (treatment.endYear != -1) {
            String endDayStr = endDay < 10
                    ? InstabugUtils.appendInt("0", endDay)
                    : String.valueOf(endDay);
            int endMonthDisplay = endMonth + 1;
            String endMonthStr = endMonthDisplay < 10
                    ? InstabugUtils.appendInt("0", endMonthDisplay)
                    : String.valueOf(endMonthDisplay);
            endDateText.setValue(GeneralHelpers.concatenate(
                    endDayStr, "/", endMonthStr, "/", endYear));
        }
    }

    /** Treatment list is not empty AND period type has been selected. */
    public final boolean isValid() {
        // The constructor never leaves periodType at -1, so this check fails only if periodType is
        // set back to -1 later.
        return !treatment.treatments.isEmpty()
                && ((Number) periodType.getValue()).intValue() != -1;
    }

    /** Selected date equals today. */
    public final boolean isToday() {
        // The clock is read on each call, so the result for the same fields can change across
        // midnight.
        Calendar cal = Calendar.getInstance();
        return cal.get(1) == year
                && cal.get(2) == month
                && cal.get(5) == day;
    }
}
