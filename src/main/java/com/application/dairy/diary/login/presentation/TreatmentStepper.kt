/*
 * Click handler that moves the view model's selectedIndex backward or forward through items, wraps
 * around at either end and logs each new index through logStep. The public constructor used
 * decides the direction. Unless includeNine is true, index 9 is skipped in both directions.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.runtime.MutableState
import app.result.logStep
import app.sync4.DiaryViewModel

class TreatmentStepper private constructor(
    private val mode: Int,
    private val viewModel: DiaryViewModel,
    private val items: MutableState<List<*>>,
    private val includeNine: Boolean,
) : Function0<Unit> {
    /**
     * Passing items before includeNine builds a forward stepper, which is mode 1.
     */
    constructor(viewModel: DiaryViewModel, items: MutableState<List<*>>, includeNine: Boolean) : this(1, viewModel, items, includeNine)
    /**
     * Passing includeNine before items builds a backward stepper, which is mode 0.
     */
    constructor(viewModel: DiaryViewModel, includeNine: Boolean, items: MutableState<List<*>>) : this(0, viewModel, items, includeNine)

    override fun invoke() {
        val mode = this.mode
        val treatmentStates = this.items
        val useAlternateIndexing = this.includeNine
        val selectedIndexState = viewModel.selectedIndex
        when (mode) {
            0 -> {
                // Stepping back from 3 gives 2. From 10 with includeNine false it gives 8,
                // skipping 9.
                val shouldDecrement = selectedIndexState.value.toInt() >= 1
                if (shouldDecrement) {
                    val rawIndex = selectedIndexState.value.toInt()
                    // Without alternate indexing, index 9 is skipped
                    val updatedIndex =
                        if (!useAlternateIndexing && rawIndex - 1 == 9) {
                            rawIndex - 2
                        } else {
                            rawIndex - 1
                        }
                    selectedIndexState.value = updatedIndex
                    logStep(updatedIndex)
                } else if (selectedIndexState.value.toInt() == 0) {
                    val lastIndex = treatmentStates.value.size - 1
                    selectedIndexState.value = lastIndex
                    logStep(lastIndex)
                }
                return
            }
            else -> {
                // A forward step needs a non-negative index that is not the last one.
                val shouldIncrement =
                    selectedIndexState.value.toInt() >= 0 &&
                        selectedIndexState.value.toInt() != (treatmentStates.value.size - 1)
                if (shouldIncrement) {
                    val rawIndex = selectedIndexState.value.toInt()
                    // Without alternate indexing, index 9 is skipped
                    val updatedIndex =
                        if (!useAlternateIndexing && rawIndex + 1 == 9) {
                            rawIndex + 2
                        } else {
                            rawIndex + 1
                        }
                    selectedIndexState.value = updatedIndex
                    logStep(updatedIndex)
                } else if (selectedIndexState.value.toInt() == (treatmentStates.value.size - 1)) {
                    selectedIndexState.value = 0
                    logStep(0)
                }
                return
            }
        }
    }
}
