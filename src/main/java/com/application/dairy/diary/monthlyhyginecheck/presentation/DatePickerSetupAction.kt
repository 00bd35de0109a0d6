/*
 * Prepares and shows an Android DatePickerDialog for one of three dates of an AddAnotherVat entry,
 * chosen by type: 0 works from endDate, 1 from startDate, and any other value from selectedDate.
 * Each branch takes the day of month from prevState or, if that is null, parses it from the
 * entry's text in the "EEE dd MMM" form and writes it back to prevState so later calls reuse it.
 * The picker is then moved to year, month and that day, bounded by minDateCalendar and
 * maxDateCalendar, and shown.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import android.app.DatePickerDialog
import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DatePickerSetupAction(
    val prevState: MutableState<Int?>,
    val vatEntry: AddAnotherVat,
    val datePickerDialog: DatePickerDialog,
    val year: Int,
    val month: Int,
    val currentDate: Calendar,
    val minDateCalendar: Calendar,
    val maxDateCalendar: Calendar,
    val type: Int,
) : () -> Unit {
    override fun invoke() {
        val newDateState = prevState
        val newVatEntry = vatEntry
        val newDatePickerDialog = datePickerDialog
        val newYear = year
        val newMonth = month
        val today = currentDate
        val minDate = minDateCalendar
        val maxDate = maxDateCalendar
        when (type) {
            0 -> {
                // Only the day of month is taken from the stored or parsed date; the year and
                // month always come from the constructor.
                var initialDate = newDateState.value
                if (initialDate == null && newVatEntry.endDate.value.isNotEmpty()) {
                    try {
                        // Day and month names are parsed in the device's default locale, so text
                        // in another language throws and the day falls back to 1.
                        val sdf =
                            SimpleDateFormat("EEE dd MMM")
                        val date = sdf.parse(newVatEntry.endDate.value) ?: Date()
                        val cal = Calendar.getInstance()
                        cal.time = date
                        initialDate = cal.get(Calendar.DATE)
                    } catch (e: Exception) {
                        initialDate = 1
                    }
                    // The derived day is saved so later opens reuse it; an existing prevState
                    // value is never overwritten here.
                    newDateState.value = initialDate
                }

                // With no stored day and no parsable text, the picker opens on today's day of
                // month in the given year and month.
                newDatePickerDialog.datePicker.updateDate(
                    newYear,
                    newMonth,
                    initialDate ?: today.get(Calendar.DATE)
                )
                newDatePickerDialog.datePicker.minDate = minDate.timeInMillis
                newDatePickerDialog.datePicker.maxDate = maxDate.timeInMillis
                newDatePickerDialog.show()

            }
            1 -> {
                var initialDate = newDateState.value
                if (initialDate == null) {
                    val dateString = newVatEntry.startDate.value
                    if (!dateString.isNullOrEmpty()) {
                        try {
                            val sdf =
                                SimpleDateFormat("EEE dd MMM")
                            val date = sdf.parse(dateString) ?: Date()
                            val cal = Calendar.getInstance()
                            cal.time = date
                            initialDate = cal.get(Calendar.DATE)
                        } catch (e: Exception) {
                            initialDate = 1
                        }
                        newDateState.value = initialDate
                    }
                }

                newDatePickerDialog.datePicker.updateDate(
                    newYear,
                    newMonth,
                    initialDate ?: today.get(Calendar.DATE)
                )
                newDatePickerDialog.datePicker.minDate = minDate.timeInMillis
                newDatePickerDialog.datePicker.maxDate = maxDate.timeInMillis
                newDatePickerDialog.show()

            }
            else -> {
                var initialDate = newDateState.value

                if (initialDate == null) {

                    val dateString = newVatEntry.selectedDate.value
                    if (!dateString.isNullOrEmpty()) {
                        try {

                            val format3 = SimpleDateFormat("EEE dd MMM")
                            val parsedDate3 = format3.parse(dateString) ?: Date()
                            val calendar3 = Calendar.getInstance()
                            calendar3.time = parsedDate3
                            initialDate = calendar3.get(Calendar.DATE)
                        } catch (e: Exception) {
                            initialDate = 1
                        }
                        newDateState.value = initialDate
                    }
                }

                newDatePickerDialog.datePicker.updateDate(
                    newYear,
                    newMonth,
                    initialDate ?: today.get(Calendar.DATE)
                )


                // Unlike branches 0 and 1, this branch rewrites the caller's min and max calendars
                // to span exactly the shown month, for example 1 to 29 February 2024.
                minDate.set(newYear, newMonth, 1)

                // Setting day 1 first stops a lenient calendar that holds the 31st from rolling
                // into March when moved to February, which would make getActualMaximum report 31.
                maxDate.set(newYear, newMonth, 1)
                maxDate.set(newYear, newMonth, maxDate.getActualMaximum(Calendar.DATE))


                newDatePickerDialog.datePicker.minDate = minDate.timeInMillis
                newDatePickerDialog.datePicker.maxDate = maxDate.timeInMillis
                newDatePickerDialog.show()
            }
        }

    }
}
