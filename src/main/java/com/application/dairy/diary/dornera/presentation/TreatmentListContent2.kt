package com.application.dairy.diary.dornera.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.dornera.ui.DorneRaViewModel
import app.util2.TreatmentFormatter
import app.widget.ContextWidget
import androidx.compose.ui.focus.FocusManager

/**
 * The dose screen's list (DoseScreenKt, route DoseTreatment), in its plainest working form: the dose
 * amount (doseAmount), its unit (one of unitOptions; unitIndex marks it), the number of doses
 * (doseCount), the hours between doses (one of intervalOptions, intervalIndex marks it, or another
 * number once otherInterval is on), and Done, which writes the dose to the drug form's dose fields
 * and goes back. Picking a value clears the
 * focus (focusManager), which hides the keyboard.
 */
@Suppress("UNCHECKED_CAST")
class TreatmentListContent2(
    private val doneModifier: Modifier,
    private val doseAmount: MutableState<*>,
    private val unitOptions: List<*>,
    private val unit: MutableState<*>,
    private val focusManager: FocusManager?,
    private val doseCount: MutableState<*>,
    private val viewModel: DorneRaViewModel,
    private val intervalOptions: List<*>,
    private val interval: MutableState<*>,
    private val unitIndex: MutableState<*>,
    private val intervalIndex: MutableState<*>,
    private val otherInterval: MutableState<*>,
    private val navController: ContextWidget,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            Text("Dose")
            TextField(value = text(doseAmount), onValueChange = { (doseAmount as MutableState<Any?>).value = it })
        }
        scope.item {
            Text("Unit")
            unitOptions.forEachIndexed { index, option ->
                Text(mark(index == unitIndex.value) + option, modifier = Modifier.clickable {
                    (unit as MutableState<Any?>).value = option.toString()
                    (unitIndex as MutableState<Any?>).value = index
                    focusManager?.clearFocus(false)
                })
            }
        }
        scope.item {
            Text("Number of Doses")
            TextField(value = text(doseCount), onValueChange = { (doseCount as MutableState<Any?>).value = it })
        }
        scope.item {
            Text("Dose Interval (hours)")
            intervalOptions.forEachIndexed { index, option ->
                Text(mark(index == intervalIndex.value) + option, modifier = Modifier.clickable {
                    (interval as MutableState<Any?>).value = option.toString()
                    (intervalIndex as MutableState<Any?>).value = index
                    (otherInterval as MutableState<Any?>).value = false
                    focusManager?.clearFocus(false)
                })
            }
            Text(mark(otherInterval.value == true) + "Other", modifier = Modifier.clickable {
                (otherInterval as MutableState<Any?>).value = true
                (intervalIndex as MutableState<Any?>).value = -1
            })
            if (otherInterval.value == true) {
                TextField(value = interval.value?.toString().orEmpty(), onValueChange = { typed ->
                    (interval as MutableState<Any?>).value = typed.filter { it.isDigit() }
                })
            }
        }
        scope.item {
            Button(onClick = { done() }, modifier = doneModifier, enabled = text(doseAmount).text.isNotBlank()) { Text("Done") }
        }
    }

    /** The dose as entered, in the drug form's dose fields and their summary; then back. */
    private fun done() {
        val doses = text(doseCount).text.trim()
        val unitName = unit.value?.toString().orEmpty()
        val hours = interval.value?.toString().orEmpty().replace("hr", "").trim()
        val intervalText = if (hours.isEmpty()) "" else "$hours hr"
        (viewModel.doseAmount as MutableState<Any?>).value = text(doseAmount)
        viewModel.doseUnit.value = unitName
        (viewModel.doseFrequency as MutableState<Any?>).value = text(doseCount)
        (viewModel.doseInterval as MutableState<Any?>).value = intervalText
        (viewModel.dose as MutableState<Any?>).value = TreatmentFormatter.formatDoseSummary(text(doseAmount).text.trim(), unitName, doses, intervalText)
        navController.navigateUp()
    }

    private fun text(state: MutableState<*>): TextFieldValue = state.value as? TextFieldValue ?: TextFieldValue(state.value?.toString().orEmpty())

    private fun mark(selected: Boolean) = if (selected) "* " else ""
}
