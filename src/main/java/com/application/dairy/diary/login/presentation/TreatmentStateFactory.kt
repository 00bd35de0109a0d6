/*
 * Two-argument factory that ignores from and to and returns a new default TreatmentState on each
 * call.
 */
package com.application.dairy.diary.login.presentation

import app.diary.tabs.TreatmentState

object TreatmentStateFactory : Function2<Int, Int, TreatmentState> {
    override fun invoke(from: Int, to: Int): TreatmentState {
        return TreatmentState()
    }
}
