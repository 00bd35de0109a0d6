package com.application.dairy.diary.dornera.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.dornera.ui.DorneRaViewModel
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import k0.DiaryItemLambda
import i4.z_2

/**
 * The add/edit-treatment form's list (AddTreatmentScreen, route AddTreatmentMultiDrug): the drugs chosen
 * (DrugListItem's cards), another drug (addDrugAction), the TREATMENT START DATE row (showDatePicker), the
 * time ("HH:mm", which sets the hour, AM/PM and time of day), the time of day, AM/PM, the milking
 * frequency; with more than one drug the COMBINED MILK WITHHOLDING row (nextAction opens it) and the
 * combined meat withholding; the notes, ADMINISTERED BY, Save (the save, then ReturnToMainAction hands
 * the saved ids to the graph's save route) and Back (backAction); an edited treatment can be removed
 * (showDeleteDialog asks).
 */
@Suppress("UNCHECKED_CAST")
class TreatmentFormContent(
    private val viewModel: DorneRaViewModel,
    private val addDrugAction: () -> Unit,
    private val navController: z_2,
    private val fieldModifier: Modifier,
    private val nextAction: () -> Unit,
    private val frequencyIndex: MutableState<Int>,
    private val frequencies: List<String>,
    private val showDatePicker: () -> Any?,
    private val timeOfDayOptions: List<String>,
    private val amPmOptions: List<String>,
    private val selectedTime: MutableState<String>,
    private val backAction: () -> Unit,
    private val showDeleteDialog: MutableState<Boolean>,
) : (LazyListScope) -> Unit {

    /** Whether the ADMINISTERED BY list is open. */
    private val administeredByOpen = e_2.X(false)

    override fun invoke(scope: LazyListScope) {
        val drugs = viewModel.drugSelectionList
        // Each drug chosen, as its card (a tap opens it in the drug form)
        scope.items(drugs.size, null, { null }, d_2.z(DrugListItem(viewModel, navController), -1, true))
        scope.item {
            Button(onClick = addDrugAction, modifier = fieldModifier) {
                Text(if (drugs.isEmpty()) "Add Drug" else "Add another drug")
            }
        }
        scope.item(content = d_2.z(TreatmentFormItemContent(viewModel, v0.i_2.d, { showDatePicker(); Unit }, 7), -2, true))
        scope.item {
            Text("Time", modifier = fieldModifier)
            TextField(value = selectedTime.value, onValueChange = { setTime(it) })
        }
        scope.item {
            Text("Time of Day", modifier = fieldModifier)
            Options(timeOfDayOptions, viewModel.timeOfDayIndex)
        }
        scope.item {
            Options(amPmOptions, viewModel.amPmIndex)
        }
        scope.item {
            Text("Milking Frequency", modifier = fieldModifier)
            frequencies.forEachIndexed { index, frequency ->
                Text(mark(index == frequencyIndex.value) + frequency, modifier = Modifier.clickable {
                    frequencyIndex.value = index
                    (viewModel.milkingFrequency as MutableState<Any?>).value = frequency
                })
            }
        }
        val rowModifier = v0.i_2.d
        if (drugs.size > 1) {
            scope.item(content = d_2.z(TreatmentFormItemContent(viewModel, rowModifier, nextAction, 6), -3, true))
            scope.item { MeatWithholdingContent(viewModel, rowModifier, 2).renderItem(this) }
        }
        scope.item { MeatWithholdingContent(rowModifier, viewModel).renderItem(this) }
        scope.item(content = d_2.z(DiaryItemLambda(rowModifier, viewModel, administeredByOpen, 3), -4, true))
        scope.item(content = d_2.z(DiaryItemLambda(rowModifier, viewModel, ReturnToMainAction(navController), 4), -5, true))
        scope.item {
            Button(onClick = backAction, modifier = fieldModifier) { Text("Back") }
        }
        if (viewModel.treatmentId.value.isNotEmpty() || viewModel.localTreatmentId.value.isNotEmpty()) {
            scope.item {
                Button(onClick = { showDeleteDialog.value = true }, modifier = fieldModifier) { Text("Remove Treatment") }
            }
        }
    }

    /** A choice among options, the chosen one (index in chosen) marked. */
    private fun Options(options: List<String>, chosen: MutableState<Int>) {
        options.forEachIndexed { index, option ->
            Text(mark(index == chosen.value) + option, modifier = Modifier.clickable { chosen.value = index })
        }
    }

    private fun mark(selected: Boolean) = if (selected) "* " else ""

    /**
     * The time entered; a whole "HH:mm" (hour 0-23, minutes 0-59) also sets the hour of treatment,
     * AM/PM (before noon AM) and the time of day (before 10 Morning, before 16 Midday, else Evening).
     */
    private fun setTime(text: String) {
        selectedTime.value = text
        val parts = text.trim().split(":")
        val hour = parts.getOrNull(0)?.toIntOrNull()
        val minute = parts.getOrNull(1)?.toIntOrNull()
        if (parts.size == 2 && hour != null && minute != null && hour in 0..23 && minute in 0..59) {
            viewModel.selectedHour = hour
            viewModel.amPmIndex.value = if (hour < 12) 0 else 1
            viewModel.timeOfDayIndex.value = if (hour < 10) 0 else if (hour < 16) 1 else 2
        }
    }
}
