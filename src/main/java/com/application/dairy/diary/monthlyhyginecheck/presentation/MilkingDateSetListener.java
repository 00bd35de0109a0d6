/*
 * Handles the date chosen in one of four milking date pickers. The picked day goes into a day
 * state, and a Calendar for that date replaces one of the item's four calendars. A formatted label
 * goes into the matching date text state, and a flag state is then set true. The instance holds
 * all three targets, and pickerType chooses the branch on each callback.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * DatePickerDialog listener shared by the four milking date pickers.
 * pickerType selects which calendar and date text of the AddAnotherVat is updated;
 * the day state is set and the flag state is marked true.
 */
public final class MilkingDateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Receives only dayOfMonth, not the month or the year.
     */
    public final MutableState dayState;
    public final AddAnotherVat item;
    /**
     * Set to true after every pick, once the other updates are done.
     */
    public final MutableState isFromFlagState;
    /**
     * 0 is first milking start, 1 is first milking end and 2 is next milking start; any other
     * value falls to the default branch, which updates the next milking end fields.
     */
    public final int pickerType;

    public MilkingDateSetListener(MutableState dayState, AddAnotherVat item, MutableState isFromFlagState, int pickerType) {
        this.pickerType = pickerType;
        this.dayState = dayState;
        this.item = item;
        this.isFromFlagState = isFromFlagState;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The fields are copied to locals before the switch; all four branches run the same steps
        // against different item fields.
        int pickerType = this.pickerType;
        MutableState isFromFlagState = this.isFromFlagState;
        AddAnotherVat item = this.item;
        MutableState dayState = this.dayState;
        switch (pickerType) {
            case 0: {
                // Each check throws a NullPointerException on a null argument, so a listener built
                // with a null state or item fails here before any state is changed.
                Intrinsics.checkNotNullParameter(dayState, "$firstMilkingStartDay");
                Intrinsics.checkNotNullParameter(item, "$addAnotherVatItem");
                Intrinsics.checkNotNullParameter(isFromFlagState, "$isFromFirstMilkingStartTime");
                Intrinsics.checkNotNullParameter(datePicker, "<anonymous parameter 0>");
                dayState.setValue(dayOfMonth);
                // getInstance starts from the current moment, so the stored Calendar keeps the
                // present time of day and only year, month and day are replaced; month arrives
                // zero-based from the DatePicker, e.g. 2 for March, which matches Calendar's own
                // numbering.
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, dayOfMonth);
                item.firstMilkingStartCalender = calendar;
                // The label uses the default locale: an abbreviated weekday, an unpadded day
                // number and an abbreviated month. No year is shown, so picks a whole year apart
                // on the same weekday give the same text.
                String date = new SimpleDateFormat("EE d MMM").format(calendar.getTime());
                Intrinsics.checkNotNullExpressionValue(date, "currentime");
                item.firstMilkingStartDate.setValue(date);
                // The flag is set last, after the day, the calendar and the label are all in
                // place.
                isFromFlagState.setValue(true);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(dayState, "$firstMilkingEndDay");
                Intrinsics.checkNotNullParameter(item, "$addAnotherVatItem");
                Intrinsics.checkNotNullParameter(isFromFlagState, "$isFromFirstMilkingEndTime");
                Intrinsics.checkNotNullParameter(datePicker, "<anonymous parameter 0>");
                dayState.setValue(dayOfMonth);
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, dayOfMonth);
                item.firstMilkingEndCalender = calendar;
                String date = new SimpleDateFormat("EE d MMM").format(calendar.getTime());
                Intrinsics.checkNotNullExpressionValue(date, "currentime");
                item.firstMilkingEndDate.setValue(date);
                isFromFlagState.setValue(true);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(dayState, "$nextMilkingDay");
                Intrinsics.checkNotNullParameter(item, "$addAnotherVatItem");
                Intrinsics.checkNotNullParameter(isFromFlagState, "$isFromNextMilkingTime");
                Intrinsics.checkNotNullParameter(datePicker, "<anonymous parameter 0>");
                dayState.setValue(dayOfMonth);
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, dayOfMonth);
                item.nextMilkingStartCalendar = calendar;
                String date = new SimpleDateFormat("EE d MMM").format(calendar.getTime());
                Intrinsics.checkNotNullExpressionValue(date, "currentime");
                item.nextMilkingDate.setValue(date);
                isFromFlagState.setValue(true);
                return;
            }
            // Catches pickerType 3 and every value outside 0 to 3 alike.
            default: {
                Intrinsics.checkNotNullParameter(dayState, "$nextMilkingEndDay");
                Intrinsics.checkNotNullParameter(item, "$addAnotherVatItem");
                Intrinsics.checkNotNullParameter(isFromFlagState, "$isFromNextMilkingEndTime");
                Intrinsics.checkNotNullParameter(datePicker, "<anonymous parameter 0>");
                dayState.setValue(dayOfMonth);
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, dayOfMonth);
                item.nextMilkingEndCalendar = calendar;
                String date = new SimpleDateFormat("EE d MMM").format(calendar.getTime());
                Intrinsics.checkNotNullExpressionValue(date, "currentime");
                item.nextMilkingEndDate.setValue(date);
                isFromFlagState.setValue(true);
                return;
            }
        }
    }
}
