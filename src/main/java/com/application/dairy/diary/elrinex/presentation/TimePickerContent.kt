/*
 * Builds the content of a time picker that starts at the current time in 12-hour form, with
 * minutes rounded down to a quarter hour, and shows a TimeSelector bound to the caller's hour,
 * minute and AM/PM state. Dismissing and confirming are handed to the view model together with the
 * state holders it needs to update.
 */
package com.application.dairy.diary.elrinex.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.application.dairy.diary.monthlyhyginecheck.presentation.MonthlyHygieneCheckViewModel
import com.application.dairy.diary.monthlyhyginecheck.presentation.TimeSelector
import java.util.Calendar

/**
 * The returned composable writes hour, minute and amPm on each composition before drawing the
 * selector; for example, at 14:37 it sets hour 2, minute 30 and PM.
 */
fun timePickerContent(
    hour: MutableState<Int>,
    minute: MutableState<Int>,
    amPm: MutableState<String>,
    viewModel: MonthlyHygieneCheckViewModel,
    showTimePicker: MutableState<Boolean>,
    selectedTime: MutableState<String>,
    formattedTime: MutableState<String>,
    timeError: MutableState<String>,
): @Composable () -> Unit = {
    hour.value = if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12) {
        // Morning hours 0 to 11 are kept as they are, so midnight gives hour 0.
        Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    } else {
        // Afternoon hours drop 12, so 12:xx gives 0 and 23:xx gives 11.
        Calendar.getInstance().get(Calendar.HOUR_OF_DAY) - 12
    }
    // Round the current minute down to the nearest quarter hour
    val currentMinute = Calendar.getInstance().get(Calendar.MINUTE)
    minute.value = when (currentMinute) {
        in 0 until 15 -> 0
        in 15 until 30 -> 15
        in 30 until 45 -> 30
        else -> 45
    }
    amPm.value = if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12) "AM" else "PM"
    Box(modifier = Modifier.fillMaxWidth(1.0f)) {
        // The selector takes 80% of the full-width box and is centred in it; confirm passes all
        // the time states plus the error and visibility states to confirmTime.
        TimeSelector(
            hour,
            minute,
            amPm,
            { viewModel.dismissTimePicker(showTimePicker) },
            { viewModel.confirmTime(hour, minute, selectedTime, formattedTime, timeError, showTimePicker) },
            modifier = Modifier.fillMaxWidth(0.8f).align(Alignment.Center),
        )
    }
}
