/*
 * Forwards a date picked in a DatePickerDialog to a stored callback through its a0 method, passing
 * the picker, year, month and day unchanged.
 */
package com.application.dairy.diary.dornera.presentation.dose;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final oq.g_2 callback;
    /**
     * Set once in the constructor and read only to choose a switch branch. Any int is accepted,
     * because the default branch covers negative values and values above 10.
     */
    public final int kind;

    public DateSetListener(oq.g_2 function4, int i) {
        this.kind = i;
        this.callback = function4;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        int i4 = this.kind;
        oq.g_2 function4 = this.callback;
        // Every kind forwards the picked date to the same callback.
        switch (i4) {
            case 0:
                function4.a0(datePicker, i, i2, i3);
                return;
            case 1:
                function4.a0(datePicker, i, i2, i3);
                return;
            case 2:
                function4.a0(datePicker, i, i2, i3);
                return;
            case 3:
                function4.a0(datePicker, i, i2, i3);
                return;
            case 4:
                function4.a0(datePicker, i, i2, i3);
                return;
            case 5:
                function4.a0(datePicker, i, i2, i3);
                return;
            case 6:
                function4.a0(datePicker, i, i2, i3);
                return;
            case 7:
                function4.a0(datePicker, i, i2, i3);
                return;
            case 8:
                function4.a0(datePicker, i, i2, i3);
                return;
            case 9:
                function4.a0(datePicker, i, i2, i3);
                return;
            case 10:
                function4.a0(datePicker, i, i2, i3);
                return;
            default:
                function4.a0(datePicker, i, i2, i3);
                return;
        }
    }
}
