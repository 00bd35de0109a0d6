/*
 * Composable content that presets a 12-hour time picker to the current time and shows it centred
 * at 80% width. On each composition it writes the current hour (0 to 11), the minute rounded down
 * to a quarter hour, and AM or PM into the shared hour, min and AM_PM states. It then hands these
 * to timePickerDialog together with a clear action and a selection updater for the entry. An
 * entryType of 0 selects field 1 and updater mode 0; any other value selects field 2 and mode 1.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import java.util.Calendar

class TimePickerContent2(
    val entryType: Int,
    val hour: MutableState<Int>,
    val min: MutableState<Int>,
    val AM_PM: MutableState<String>,
    val day: MutableState<Int?>,
    val lx: MutableState<Int?>,
    val vatEntry: AddAnotherVat,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12)
            // Noon and midnight both show as hour 0; for example, 12:40 gives hour 0, minute 30
            // and PM.
            hour.value = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        else hour.value = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) - 12

        // Round the current minute down to the quarter hour
        val minute = Calendar.getInstance().get(Calendar.MINUTE)
        if (minute in 0..14)
            min.value = 0
        else if (minute in 15..29)
            min.value = 15
        else if (minute in 30..44)
            min.value = 30
        else
            min.value = 45

        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 12)
            AM_PM.value = "PM"
        else AM_PM.value = "AM"


        val cfFieldIndex = if (entryType == 0) 1 else 2
        val c = if (entryType == 0) 0 else 1
        Box(Modifier.fillMaxWidth(1f), contentAlignment = Alignment.TopStart) {
            val itemModifier = Modifier.fillMaxWidth(0.8f)
            val modifier = itemModifier.align(Alignment.Center)

            timePickerDialog(
                hour,
                min,
                AM_PM,
                ClearFieldAction(vatEntry, day, cfFieldIndex),
                TimeSelectionUpdater(c, hour, min, AM_PM, lx, day, vatEntry),
                modifier,
            )
        }
    }
}
