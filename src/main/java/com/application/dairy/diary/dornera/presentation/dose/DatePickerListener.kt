/*
 * Handles a date pick by storing the year, zero-based month and day in three Compose states and
 * writing a day/month/year label into a fourth. Day and month are zero-padded to two digits. When
 * kind is 6, the label also gets a " (Today)" suffix if the picked date matches the device's
 * current date.
 */
package com.application.dairy.diary.dornera.presentation.dose

import android.widget.DatePicker
import androidx.compose.runtime.MutableState
import com.application.dairy.diary.dornera.presentation.GeneralHelpers
import java.util.Calendar

class DatePickerListener(
    private val yearState: MutableState<Int>,
    private val monthState: MutableState<Int>,
    private val dayState: MutableState<Int>,
    private val dateTextState: MutableState<String>,
    private val kind: Int
) : (DatePicker, Int, Int, Int) -> Unit {

    override fun invoke(view: DatePicker, year: Int, month: Int, day: Int) {
        yearState.value = year
        monthState.value = month
        dayState.value = day

        // Day 5 with month 0 gives "05" and "01".
        val d = if (day < 10) "0$day" else day.toString()
        // DatePicker months are zero-based
        val displayMonth = month + 1
        val m = if (displayMonth < 10) "0$displayMonth" else displayMonth.toString()

        if (kind == 6) {
            val todayYear = Calendar.getInstance().get(Calendar.YEAR)
            val todayMonth = Calendar.getInstance().get(Calendar.MONTH)
            val todayDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

            // Compares against the zero-based Calendar.MONTH, so it uses the raw picker month, not
            // displayMonth.
            val isToday = todayYear == year && todayMonth == month && todayDay == day
            dateTextState.value = "$d/$m/$year" + if (isToday) " (Today)" else ""
        } else {
            // Other kinds pass the same padded pieces and slashes to GeneralHelpers.concatenate,
            // with no Today check.
            dateTextState.value = GeneralHelpers.concatenate(d, "/", m, "/", year)
        }
    }
}
