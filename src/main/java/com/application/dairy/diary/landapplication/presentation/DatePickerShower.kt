/*
 * Shows a date picker dialog. For kinds other than 0 and 1, it first caps the selectable date at
 * the current time, which blocks future dates.
 */
package com.application.dairy.diary.landapplication.presentation

import android.app.DatePickerDialog

internal class DatePickerShower(
    private val dialog: DatePickerDialog,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
            }
            1 -> {
            }
            else -> dialog.datePicker.maxDate = System.currentTimeMillis()
        }
        dialog.show()
    }
}
