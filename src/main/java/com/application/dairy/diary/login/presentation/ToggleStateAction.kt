package com.application.dairy.diary.login.presentation

import androidx.compose.runtime.MutableState
import app.sync3.AllTreatmentModel
import app.sync4.DiaryViewModel

/** Clears [state], then passes [target] to the view model with a flag chosen by [kind]. */
internal class ToggleStateAction(
    private val state: MutableState<Boolean>,
    private val viewModel: DiaryViewModel,
    private val target: AllTreatmentModel,
    private val kind: Int,
) : Function0<Unit> {
    /**
     * Both branches clear state before calling updateTreatment. Kind 0 passes false, and any other
     * kind passes true.
     */
    override fun invoke(): Unit {
        when (kind) {
            0 -> {
                state.value = false
                viewModel.updateTreatment(target, false)
            }
            else -> {
                state.value = false
                viewModel.updateTreatment(target, true)
            }
        }
        return Unit
    }
}
