/*
 * Receives the date picked in a DatePickerDialog and writes it into a state pair chosen by
 * classId. Ids 0 and 1 update a TreatmentEntryState and a ProductFormState. Any other id updates a
 * TreatmentDateState and the treatment plan of a TreatmentPlanViewModel. Each branch stores year,
 * month and day, builds a day/month/year label, adds " (Today)" when the state's isToday() holds,
 * and pushes the label into a state value.
 */
package com.application.dairy.diary.landapplication.presentation;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int classId;
    public final java.lang.Object stateHolder;
    public final java.lang.Object target;

    /**
     * stateHolder and target must be the types expected by classId, or onDateSet throws
     * ClassCastException.
     */
    public DatePickerListener(int classId, java.lang.Object stateHolder, java.lang.Object target) {
        this.classId = classId;
        this.stateHolder = stateHolder;
        this.target = target;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        java.lang.String concat;
        int id = this.classId;
        final java.lang.Object stateObject = this.stateHolder;
        final java.lang.Object targetObject = this.target;
        switch (id) {
            case 0:
                app.formstate.TreatmentEntryState treatmentEntryState = (app.formstate.TreatmentEntryState) stateObject;
                app.melvomex.ProductFormState productFormState = (app.melvomex.ProductFormState) targetObject;
                vl.x_2.m(treatmentEntryState, "$state");
                vl.x_2.m(productFormState, "$treatmentPlan");
                vl.x_2.m(datePicker, "<anonymous parameter 0>");
                // The stored month stays zero-based as delivered by DatePicker; only the label
                // shifts it by one.
                treatmentEntryState.year = year;
                treatmentEntryState.month = month;
                treatmentEntryState.day = dayOfMonth;
                // The plan's amountPosition, timePosition and runsPosition receive year,
                // zero-based month and day, in that order.
                productFormState.amountPosition = year;
                productFormState.timePosition = month;
                productFormState.runsPosition = dayOfMonth;
                // Days below 10 go through ak.b_2.g with a "0" argument; days 10 and above use
                // String.valueOf.
                java.lang.String dayText = dayOfMonth < 10 ? ak.b_2.g("0", dayOfMonth) : java.lang.String.valueOf(dayOfMonth);
                // DatePicker months are zero-based
                int displayMonth = month + 1;
                java.lang.String concatenate = com.application.dairy.diary.dornera.presentation.GeneralHelpers.concatenate(dayText, "/", displayMonth < 10 ? ak.b_2.g("0", displayMonth) : java.lang.String.valueOf(displayMonth), "/", year);
                // isToday() is called after year, month and day have been assigned on the same
                // state.
                if (treatmentEntryState.isToday()) {
                    concat = ak.b_2.j(concatenate, " (Today)");
                } else {
                    concat = concatenate;
                }
                // Writing through setValue lets any observer of dateLabel see the new label.
                treatmentEntryState.dateLabel.setValue(concat);
                return;
            // Same steps as case 0, for a second caller sharing the same state types.
            case 1:
                app.formstate.TreatmentEntryState treatmentEntryState2 = (app.formstate.TreatmentEntryState) stateObject;
                app.melvomex.ProductFormState productFormState2 = (app.melvomex.ProductFormState) targetObject;
                vl.x_2.m(treatmentEntryState2, "$state");
                vl.x_2.m(productFormState2, "$treatmentPlan");
                vl.x_2.m(datePicker, "<anonymous parameter 0>");
                treatmentEntryState2.year = year;
                treatmentEntryState2.month = month;
                treatmentEntryState2.day = dayOfMonth;
                productFormState2.amountPosition = year;
                productFormState2.timePosition = month;
                productFormState2.runsPosition = dayOfMonth;
                java.lang.String dayText2 = dayOfMonth < 10 ? ak.b_2.g("0", dayOfMonth) : java.lang.String.valueOf(dayOfMonth);
                int displayMonth2 = month + 1;
                java.lang.String concatenate2 = com.application.dairy.diary.dornera.presentation.GeneralHelpers.concatenate(dayText2, "/", displayMonth2 < 10 ? ak.b_2.g("0", displayMonth2) : java.lang.String.valueOf(displayMonth2), "/", year);
                if (treatmentEntryState2.isToday()) {
                    concat = ak.b_2.j(concatenate2, " (Today)");
                } else {
                    concat = concatenate2;
                }
                treatmentEntryState2.dateLabel.setValue(concat);
                return;
            // Here the date goes into the view model's treatment plan as width for year, height
            // for zero-based month and depth for day. The label lands in dateText rather than
            // dateLabel.
            default:
                app.dairy.state.TreatmentDateState treatmentDateState = (app.dairy.state.TreatmentDateState) stateObject;
                app.treatment.sync.TreatmentPlanViewModel treatmentPlanViewModel = (app.treatment.sync.TreatmentPlanViewModel) targetObject;
                vl.x_2.m(treatmentDateState, "$state");
                vl.x_2.m(treatmentPlanViewModel, "$viewModel");
                vl.x_2.m(datePicker, "<anonymous parameter 0>");
                treatmentDateState.year = year;
                treatmentDateState.month = month;
                treatmentDateState.day = dayOfMonth;
                treatmentPlanViewModel.getTreatmentPlan().width = year;
                treatmentPlanViewModel.getTreatmentPlan().height = month;
                treatmentPlanViewModel.getTreatmentPlan().depth = dayOfMonth;
                java.lang.String dayText3 = dayOfMonth < 10 ? ak.b_2.g("0", dayOfMonth) : java.lang.String.valueOf(dayOfMonth);
                int displayMonth3 = month + 1;
                java.lang.String concatenate3 = com.application.dairy.diary.dornera.presentation.GeneralHelpers.concatenate(dayText3, "/", displayMonth3 < 10 ? ak.b_2.g("0", displayMonth3) : java.lang.String.valueOf(displayMonth3), "/", year);
                if (treatmentDateState.isToday()) {
                    concat = ak.b_2.j(concatenate3, " (Today)");
                } else {
                    concat = concatenate3;
                }
                treatmentDateState.dateText.setValue(concat);
                return;
        }
    }
}
