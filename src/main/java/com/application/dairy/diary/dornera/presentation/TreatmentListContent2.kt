package com.application.dairy.diary.dornera.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import app.core.j0_2
import app.dornera.ui.DorneRaViewModel
import app.widget.ContextWidget
import com.bumptech.glide.d_2
import k0.a1_2

/**
 * The dose screen's list (DoseScreenKt, route DoseTreatment): DOSE AMOUNT PER COW (doseAmount), the
 * DOSE UNIT (one of unitOptions), NUMBER OF DOSES PER COW (doseCount), the dose interval
 * (DoseIntervalItem: one of intervalOptions, in the steps of the treatment's first drug; unitIndex,
 * intervalIndex and otherInterval are its states), and Continue (ContinueButtonItem 1: the dose in
 * the drug form's dose fields and their summary, then back).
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
        val list = scope as j0_2
        val modifier = v0.i_2.d
        j0_2.a(list, null, d_2.z(DosageInputItem(modifier, doseAmount as a1_2<String>, 1), 1, true), 3)
        // The dose unit as the form's DOSE UNIT item shows it: the stored "Tube(s)" is the list's "tube"
        scope.item {
            val units = listOf("bag", "cap", "gram", "mg", "ml", "tab", "tube")
            val index = unitOptions.indexOf((unit.value as String).replace("Tube(s)", "tube", false))
            formcomponents.DropdownFields.dropdownField(modifier, "DOSE UNIT", units, index, false, 4, 0,
                    ListSelectionLambda(2, unit as a1_2<Any?>, unitOptions as List<Any?>), null, false, null,
                    focusManager, null, 0, 0, 0)
        }
        j0_2.a(list, null, d_2.z(DosageInputItem(modifier, doseCount as a1_2<String>, 2), 2, true), 3)
        j0_2.a(list, null, d_2.z(DoseIntervalItem(viewModel, modifier, doseCount as MutableState<TextFieldValue>,
                intervalOptions as List<String>, interval as MutableState<String>, focusManager!!,
                unitIndex as MutableState<Int>, intervalIndex as MutableState<Int>, otherInterval as MutableState<Int>), 3, true), 3)
        j0_2.a(list, null, d_2.z(ContinueButtonItem(doneModifier, doseAmount as MutableState<TextFieldValue>,
                unit as MutableState<String>, doseCount, interval as MutableState<String>, viewModel, navController, 1), 4, true), 3)
    }
}
