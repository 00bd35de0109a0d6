package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.MutableState
import app.dornera.ui.DorneRaViewModel
import i4.z_2

// The DorneRa add/edit-treatment screen's helpers (AddTreatmentScreen in app/dairy/util/DairyUtils.kt).

/**
 * Seeds the screen's date picker and milking frequency from the view model once: the start date
 * text ("dd/MM/yyyy", maybe with " (Today)", as DatePickerListener and applyTreatmentData write it)
 * into year, month (from 0) and day, and a frequency already chosen into frequency. Blank or
 * unreadable values leave the states as they are (today, no frequency).
 */
fun initTreatmentDate(
    viewModel: DorneRaViewModel,
    year: MutableState<Int>,
    month: MutableState<Int>,
    day: MutableState<Int>,
    frequency: MutableState<String>,
) {
    val parts = (viewModel.timeText.value as? String).orEmpty().substringBefore(" ").split("/")
    if (parts.size == 3) {
        val d = parts[0].trim().toIntOrNull()
        val m = parts[1].trim().toIntOrNull()
        val y = parts[2].trim().toIntOrNull()
        if (d != null && m != null && y != null) {
            year.value = y
            month.value = m - 1
            day.value = d
        }
    }
    val chosen = (viewModel.milkingFrequency.value as? String).orEmpty()
    if (chosen.isNotEmpty()) {
        frequency.value = chosen
    }
}

/**
 * The frequency chosen on the screen: its position in frequencies (-1 when it is none of them)
 * and the view model's milking frequency, which the saved treatment carries.
 */
@Suppress("UNCHECKED_CAST")
fun onFrequencyChanged(
    frequencyIndex: MutableState<Int>,
    frequencies: List<String>,
    frequency: MutableState<String>,
    viewModel: DorneRaViewModel,
) {
    frequencyIndex.value = frequencies.indexOf(frequency.value)
    (viewModel.milkingFrequency as MutableState<Any?>).value = frequency.value
}

/** The screen's back press: back to the previous screen of the treatment graph. */
class TreatmentBackAction(private val navController: z_2) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
