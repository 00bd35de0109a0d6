/*
 * Turns a picked calendar date into the Compose states and display text of one of two screens.
 * onDateSet stores the raw year, zero-based month and day in the three states, then builds a
 * dd/MM/yyyy string, marked " (Today)" when the pick equals the current date, and writes it to the
 * view model chosen by kind.
 */
package com.application.dairy.diary.dornera.presentation;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import diagnostics.flow.OsamViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import app.text.InstabugUtils;
import app.dornera.ui.DorneRaViewModel;

import java.util.Calendar;

/**
 * Date-set callback shared by two screens. kind 0 writes to DorneRaViewModel.timeText, and
 * any other kind writes to OsamViewModel.dateText. viewModel must be of the type that matches
 * kind, or the cast fails.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Selects the branch in onDateSet; only 0 is special, and every other value takes the default
     * branch.
     */
    public final int kind;
    public final MutableState yearState;
    public final MutableState monthState;
    public final MutableState dayState;
    public final androidx.lifecycle.w0_2 viewModel;

    public DatePickerListener(MutableState yearState, MutableState monthState, MutableState dayState, androidx.lifecycle.w0_2 viewModel, int kind) {
        this.kind = kind;
        this.yearState = yearState;
        this.monthState = monthState;
        this.dayState = dayState;
        this.viewModel = viewModel;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        String monthText;
        int kind = this.kind;
        // sameDay and showToday are only used by the default branch, where sameDay is cleared on
        // any mismatch and showToday then copies it.
        int sameDay = 1;
        int showToday = 0;
        MutableState dayState = this.dayState;
        MutableState monthState = this.monthState;
        MutableState yearState = this.yearState;
        androidx.lifecycle.w0_2 viewModel = this.viewModel;
        switch (kind) {
            case 0:
                DorneRaViewModel dorneRaViewModel = (DorneRaViewModel) viewModel;
                // Each check throws if its argument is null, including the DatePicker, so a direct
                // call with a null picker fails before any state changes.
                Intrinsics.checkNotNullParameter(yearState, "$mYear");
                Intrinsics.checkNotNullParameter(monthState, "$mMonth");
                Intrinsics.checkNotNullParameter(dayState, "$mDay");
                Intrinsics.checkNotNullParameter(dorneRaViewModel, "$dorneRaViewModel");
                Intrinsics.checkNotNullParameter(datePicker, "<anonymous parameter 0>");
                // The month kept in monthState stays zero-based as DatePickerDialog reports it;
                // only the text adds one.
                yearState.setValue(Integer.valueOf(year));
                monthState.setValue(Integer.valueOf(month));
                dayState.setValue(Integer.valueOf(dayOfMonth));
                // Days under 10 go to InstabugUtils.appendInt with a "0" argument, other days
                // through String.valueOf; the month gets the same treatment after adding one, so
                // month 2, day 5 gives "05/03/" followed by the year.
                String dayText = dayOfMonth < 10 ? InstabugUtils.appendInt("0", dayOfMonth) : String.valueOf(dayOfMonth);
                int displayMonth = month + 1;
                // The suffix needs the current YEAR, MONTH and DAY_OF_MONTH to all match the
                // picked values; both months are zero-based, so they compare directly.
                dorneRaViewModel.timeText.setValue(dayText + "/" + (displayMonth < 10 ? InstabugUtils.appendInt("0", displayMonth) : String.valueOf(displayMonth)) + "/" + year + (((Calendar.getInstance().get(1) != year || Calendar.getInstance().get(2) != month || Calendar.getInstance().get(5) != dayOfMonth) ? false : true) ? " (Today)" : ""));
                return;
            default:
                OsamViewModel osamViewModel = (OsamViewModel) viewModel;
                Intrinsics.checkNotNullParameter(yearState, "$mYear");
                Intrinsics.checkNotNullParameter(monthState, "$mMonth");
                Intrinsics.checkNotNullParameter(dayState, "$mDay");
                Intrinsics.checkNotNullParameter(osamViewModel, "$osamViewModel");
                Intrinsics.checkNotNullParameter(datePicker, "<anonymous parameter 0>");
                yearState.setValue(Integer.valueOf(year));
                monthState.setValue(Integer.valueOf(month));
                dayState.setValue(Integer.valueOf(dayOfMonth));
                String osamDayText = dayOfMonth < 10 ? InstabugUtils.appendInt("0", dayOfMonth) : String.valueOf(dayOfMonth);
                int osamDisplayMonth = month + 1;
                if (osamDisplayMonth < 10) {
                    monthText = InstabugUtils.appendInt("0", osamDisplayMonth);
                } else {
                    monthText = String.valueOf(osamDisplayMonth);
                }
                Calendar calendar = Calendar.getInstance();
                int currentYear = calendar.get(1);
                int currentMonth = calendar.get(2);
                int currentDay = calendar.get(5);
                // One Calendar instance supplies all three current fields for the same comparison
                // as the kind 0 branch.
                if (currentYear != year || currentMonth != month || currentDay != dayOfMonth) {
                    sameDay = 0;
                }
                if (sameDay != 0) {
                    showToday = 1;
                }
                String dateText = osamDayText + "/" + monthText + "/" + year + (showToday != 0 ? " (Today)" : "");
                // The finished text goes to the view model's getTreatmentDate() state.
                osamViewModel.getTreatmentDate().setValue(dateText);
                return;
        }
    }
}
