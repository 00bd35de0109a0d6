/*
 * One callable with two uses, picked by selectedIndex. Index 0 is a DisposableEffect body that
 * adds a NonRvmStepOneReasonObserver to the owner in state and returns a LifecycleObserverRemover
 * for it. Any other index is a selection callback that copies the chosen number into the form's
 * selectedType and the current treatment's selectedOption.
 */
package com.application.dairy.diary.entry.presentation

import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import app.melvomex.TreatmentFormState
import app.sync4.DiaryViewModel

class NonRvmEffectLambda(
    private val selectedIndex: Int,
    private val state: Any,
    private val viewModel: Any,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (selectedIndex) {
            0 -> {
                p1 as DisposableEffectScope
                val observer = NonRvmStepOneReasonObserver(viewModel as Context)
                val lifecycleOwner = state as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
                return LifecycleObserverRemover(lifecycleOwner, observer, 0)
            }
            else -> {
                // Any Number is accepted and truncated, e.g. 2.7 becomes 2.
                val index = (p1 as Number).toInt()
                val treatmentState = state as TreatmentFormState
                treatmentState.selectedType.value = index
                (viewModel as DiaryViewModel).currentTreatment().selectedOption = index
                return Unit
            }
        }
    }
}
