/*
 * No-argument action whose kind picks one flag write on the held AnimalIdState: 0 clears
 * isAnimalIdValid, 1 clears isValidated, and any other value sets isAnimalIdValid to true.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import app.dairy.state.AnimalIdState

class StateFlagSetter(state: AnimalIdState, kind: Int) : Function0<Unit> {
    private val state: AnimalIdState
    private val kind: Int


    public override fun invoke() {
        when (kind) {
            0 -> state.isAnimalIdValid.value = false
            1 -> state.isValidated.value = false
            else -> state.isAnimalIdValid.value = true
        }
    }

    init {
        this.state = state
        this.kind = kind
    }
}
