/*
 * Builds the dose-interval row of a lazy treatment form as a Function3 item. It reads the drug
 * list and selected index from DorneRaViewModel to pick one of three layouts: a plain
 * LabeledIntervalSelector, a 12-hour group or a 16-hour group. The first drug's doesInterval picks
 * the group by writing hoursPerDoseState (and unitIndexState for 12) during composition, and the
 * code then reads that state back to branch. Choices flow back into the caller's MutableStates
 * through ListSelectionLambda or OptionSelectionHandler, and each call site passes its own mode
 * number.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fonterra.dairydiary.beta1.R
import app.json.JsonFields
import app.dornera.ui.DorneRaViewModel

/**
 * All inputs arrive through the constructor. The suppression covers the unchecked casts of the
 * MutableStates when the handlers are built.
 */
@Suppress("UNCHECKED_CAST")
class DoseIntervalItem(
    val treatmentState: DorneRaViewModel,
    val modifier: Modifier,
    val doseIntervalState: MutableState<TextFieldValue>,
    val intervalOptions: List<String>,
    val selectedIntervalState: MutableState<String>,
    val focusManager: FocusManager,
    val unitIndexState: MutableState<Int>,
    val hoursPerDoseState: MutableState<Int>,
    val intervalFieldState: MutableState<Int>
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val drugs = treatmentState.drugSelectionList
        // Drug intervals are only used when at least one drug already has an interval set
        val useDrugIntervals = drugs.size != 0 &&
            treatmentState.selectedIndex.value != 1 &&
            !(drugs.size > 0 && drugs.all { it.treatmentDrugDose.doesInterval.isEmpty() })

        // This plain selector path is taken when the drug list is empty, when selectedIndex equals
        // 1, or when every drug has an empty doesInterval.
        if (!useDrugIntervals) {
            val fieldModifier = modifier.padding(bottom = 0.dp)
            // The last selector argument is true only for text that parses to an integer above 1:
            // "24" gives true, while "1", "" and "abc" give false.
            val locked = if (doseIntervalState.value.text.isNotBlank()) {
                (doseIntervalState.value.text.toIntOrNull() ?: -1) > 1
            } else {
                false
            }
            val stringArrayList = listOf("12", "16", "24", "32", "48", "72")
            // indexOf yields -1 when the selected value is not among intervalOptions.
            val selectedOption = intervalOptions.indexOf(selectedIntervalState.value)
            // LabeledIntervalSelector gets the fixed display list and a ListSelectionLambda with
            // mode 3, built over selectedIntervalState and intervalOptions.
            JsonFields.LabeledIntervalSelector(
                selectedOption,
                3,
                0,
                0,
                fieldModifier,
                focusManager,
                "DOSE INTERVAL (HOURS)",
                stringArrayList,
                ListSelectionLambda(3, selectedIntervalState as k0.a1_2<Any?>, intervalOptions),
                locked
            )
            return
        }

        if (drugs.size < 1) {
            return
        }

        // Only the first drug is visited, so it decides hoursPerDoseState. A first drug that lands
        // in the 12 branch sets unitIndexState to 7.
        for (drugState in drugs.take(1)) {
            // Units are stripped before parsing, so "24hr" becomes 24, and any text that still is
            // not a number becomes -1.
            val hours = drugState.treatmentDrugDose.doesInterval.replace("hr", "").trim().toIntOrNull() ?: -1
            // Worked cases: 24 and 48 leave remainder 0 and give the 12-hour group. 16 leaves 4
            // and gives the 16-hour group. The -1 fallback leaves -1 and also gives the 16-hour
            // group.
            if (hours % 12 == 0) {
                unitIndexState.value = 7
                hoursPerDoseState.value = 12
            } else {
                hoursPerDoseState.value = 16
            }
        }

        // A 12-hour step picks the 12-hour group; any other value picks the 16-hour group.
        if (hoursPerDoseState.value == 12) {
            Text(
                "DOSE INTERVAL (HOURS)",
                modifier = Modifier.padding(bottom = 22.dp).semantics(false, DoseIntervalSemantics()),
                color = colorResource(R.color.grey_dark_faint_text),
                style = MaterialTheme.typography.caption
            )
            // The divisibility note appears whenever the typed interval parses above 1, whatever
            // the drug's own value is.
            if ((doseIntervalState.value.text.toIntOrNull() ?: -1) > 1) {
                val p = colorResource(R.color.grey_dark_text)
                Text(
                    "The dose interval must be divisible by 12 to align with the first drug's interval on this treatment.",
                    modifier = Modifier.padding(bottom = 22.dp),
                    color = p,
                    textAlign = TextAlign.Start
                )
            }
            // With a typed interval above 1, the preselected index comes from intervalOptions only
            // when the view model's intervalInput is non-blank, and is -1 otherwise. Choices go to
            // OptionSelectionHandler with mode 0, which also receives intervalFieldState.
            if (doseIntervalState.value.text.isNotBlank() && (doseIntervalState.value.text.toIntOrNull() ?: -1) > 1) {
                val stringArrayList = listOf("12", "16", "24", "32", "48", "72")
                JsonFields.TwelveHourIntervalSelector(
                    if (!(treatmentState.intervalInput.value as String).isBlank()) intervalOptions.indexOf(selectedIntervalState.value) else -1,
                    3,
                    0,
                    0,
                    modifier.padding(bottom = 0.dp),
                    null,
                    "",
                    stringArrayList,
                    OptionSelectionHandler(selectedIntervalState as k0.a1_2<Any?>, intervalOptions, intervalFieldState as k0.a1_2<Any?>, 0),
                    true
                )
            } else {
                // Without a usable typed interval, the preselected index is the first drug's
                // doesInterval looked up in DoseScreenKt.doseSizes, or -1 if it is absent. Choices
                // go to ListSelectionLambda with mode 4.
                val stringArrayList = listOf("12", "16", "24", "32", "48", "72")
                JsonFields.TwelveHourIntervalSelector(
                    if (drugs.size >= 1) DoseScreenKt.doseSizes.indexOf(drugs[0].treatmentDrugDose.doesInterval)
                    else intervalOptions.indexOf(selectedIntervalState.value),
                    3,
                    0,
                    0,
                    modifier.padding(bottom = 0.dp),
                    null,
                    "",
                    stringArrayList,
                    ListSelectionLambda(4, selectedIntervalState as k0.a1_2<Any?>, intervalOptions),
                    false
                )
            }
        } else {
            Text(
                "DOSE INTERVAL (HOURS)",
                modifier = Modifier.padding(bottom = 22.dp).semantics(false, DoseIntervalSemantics()),
                color = colorResource(R.color.grey_dark_faint_text),
                style = MaterialTheme.typography.caption
            )
            // Mirrors the 12-hour branch: the text and the parse rule are the same, and only the
            // divisor in the message differs.
            if ((doseIntervalState.value.text.toIntOrNull() ?: -1) > 1) {
                val p = colorResource(R.color.grey_dark_text)
                Text(
                    "The dose interval must be divisible by 16 to align with the first drug's interval on this treatment.",
                    modifier = Modifier.padding(bottom = 22.dp),
                    color = p,
                    textAlign = TextAlign.Start
                )
            }
            if (doseIntervalState.value.text.isNotBlank() && (doseIntervalState.value.text.toIntOrNull() ?: -1) > 1) {
                val stringArrayList = listOf("12", "16", "24", "32", "48", "72")
                // Uses the same index rule as the 12-hour typed case, but OptionSelectionHandler
                // receives mode 1 instead of 0.
                JsonFields.SixteenHourIntervalSelector(
                    if (!(treatmentState.intervalInput.value as String).isBlank()) intervalOptions.indexOf(selectedIntervalState.value) else -1,
                    3,
                    0,
                    0,
                    modifier.padding(bottom = 0.dp),
                    null,
                    "",
                    stringArrayList,
                    OptionSelectionHandler(selectedIntervalState as k0.a1_2<Any?>, intervalOptions, intervalFieldState as k0.a1_2<Any?>, 1),
                    true
                )
            } else {
                val stringArrayList = listOf("12", "16", "24", "32", "48", "72")
                // Uses the same doseSizes lookup as the 12-hour fallback, with ListSelectionLambda
                // mode 5.
                JsonFields.SixteenHourIntervalSelector(
                    if (drugs.size >= 1) DoseScreenKt.doseSizes.indexOf(drugs[0].treatmentDrugDose.doesInterval)
                    else intervalOptions.indexOf(selectedIntervalState.value),
                    3,
                    0,
                    0,
                    modifier.padding(bottom = 0.dp),
                    null,
                    "",
                    stringArrayList,
                    ListSelectionLambda(5, selectedIntervalState as k0.a1_2<Any?>, intervalOptions),
                    false
                )
            }
        }
    }
}
