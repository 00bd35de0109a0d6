/*
 * Receives the day chosen in a date picker dialog and records it in three places: the
 * DatePickerState fields, the view model's draft and the state's display text. pickerType, fixed
 * at construction, decides whether the start or the end fields are written. The month is stored
 * exactly as the picker reports it and is shifted only for display.
 */
package com.application.dairy.diary.entry.presentation;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.sync4.DiaryViewModel;
import app.form.DatePickerState;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final int pickerType;
    public final DatePickerState state;
    public final DiaryViewModel viewModel;

    public DatePickedListener(DatePickerState state, DiaryViewModel viewModel, int pickerType) {
        this.pickerType = pickerType;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // 0 sets the start date; any other value sets the end date.
        switch (pickerType) {
            case 0:
                {
                    // The picked values are stored on state before isToday() is called below, and
                    // the draft receives the same raw numbers, including the picker's zero-based
                    // month.
                    state.year = year;
                    state.month = month;
                    state.day = day;
                    viewModel.getDraft().year = year;
                    viewModel.getDraft().month = month;
                    viewModel.getDraft().day = day;
                    String startDayString = day < 10 ? "0" + day : String.valueOf(day);
                    // Day and month are zero-padded to two digits in day/month/year order; for
                    // example, day 5 with month index 2 becomes "05/03/" followed by the year.
                    int displayMonth = month + 1;
                    String startMonthString = displayMonth < 10 ? "0" + displayMonth : String.valueOf(displayMonth);
                    String date = startDayString + "/" + startMonthString + "/" + year;
                    String text = state.isToday() ? date + " (Today)" : date;
                    state.startDateText.setValue(text);
                    return;
                }
            default:
                {
                    state.endYear = year;
                    state.endMonth = month;
                    state.endDay = day;
                    viewModel.getDraft().endYear = year;
                    viewModel.getDraft().endMonth = month;
                    viewModel.getDraft().endDay = day;
                    String endDayString = day < 10 ? "0" + day : String.valueOf(day);
                    int displayMonth = month + 1;
                    String endMonthString = displayMonth < 10 ? "0" + displayMonth : String.valueOf(displayMonth);
                    String date = endDayString + "/" + endMonthString + "/" + year;
                    // Unlike the start date, the end date text never carries the " (Today)"
                    // suffix.
                    state.endDateText.setValue(date);
                    return;
                }
        }
    }
}
