/*
 * Caps the dialog's picker at the current time, read anew at each call, and then shows the dialog.
 */
package com.application.dairy.diary.osam.presentation

import android.app.DatePickerDialog

class DatePickerShower(val dialog: DatePickerDialog,val caseIndex:Int): () -> Unit{
    override fun invoke() {
        dialog.datePicker.maxDate = System.currentTimeMillis()
        dialog.show()
    }
}
