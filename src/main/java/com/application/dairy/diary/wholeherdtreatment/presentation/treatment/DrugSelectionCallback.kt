package com.application.dairy.diary.wholeherdtreatment.presentation.treatment

import formstate.DrugDropdownState
import options.DrugCategories
import app.treatment.sync.TreatmentPlanViewModel

/**
 * Dropdown callbacks selected by [kind]. [onSelect] stores the selected value in [state] and copies
 * it into the view model's treatment plan.
 */
internal class DrugSelectionCallback(
    private val kind: Int,
    private val state: DrugDropdownState,
    private val viewModel: TreatmentPlanViewModel,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        onSelect(index)
    }

    /**
     * Applies the selected [index].
     */
    fun onSelect(index: Int) {
        when (kind) {
            0 -> {
                // [index] is looked up in DrugCategories, so it must be one of its positions.
                state.category.value = DrugCategories[index]
                // The plan is read back from the state just set, so both hold the same category.
                viewModel.getTreatmentPlan().category = state.category.value
            }
            // Kind 1 sets the interval. Kind 2 and any other kind, negatives included, set the
            // frequency.
            1 -> {
                state.interval.value = index
                viewModel.getTreatmentPlan().interval = index
            }
            2 -> {
                state.frequency.value = index
                viewModel.getTreatmentPlan().frequency = index
            }
            else -> {
                state.frequency.value = index
                viewModel.getTreatmentPlan().frequency = index
            }
        }
    }
}
