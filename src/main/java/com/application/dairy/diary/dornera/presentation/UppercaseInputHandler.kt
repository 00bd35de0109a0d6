/*
 * Text-change callback that checks the input with filter.a. In mode 0 it writes the upper-cased
 * value into valueState; in any other mode it writes into the birthIdPrefix of the AnimalFormState
 * held there. Input longer than four characters is not stored but still moves focus with b(1), and
 * input the filter rejects changes nothing.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.MutableState
import java.util.Locale
import diagnostics.flow.AnimalFormState

// Upper-cases accepted input of up to four characters and moves focus on once four are entered
class UppercaseInputHandler(
    val filter: xq.d_2,
    val valueState: MutableState<Any?>,
    val focusManager: androidx.compose.ui.focus.FocusManager,
    val mode: Int
) : (a2.f0_2) -> Unit {

    /**
     * Upper-casing uses Locale.ROOT, so the result does not depend on the device language.
     * Example: "ab1" is stored as "AB1" and focus stays, while "ab12" is stored as "AB12" and
     * focus moves on.
     */
    fun onTextChanged(value: a2.f0_2) {
        val text = value.a
        val focus = focusManager
        if (mode == 0) {
            if (filter.a(text.d)) {
                when {
                    text.d.length < 4 -> {
                        valueState.value = a2.f0_2.a(value, text.d.uppercase(Locale.ROOT))
                    }
                    text.d.length == 4 -> {
                        valueState.value = a2.f0_2.a(value, text.d.uppercase(Locale.ROOT))
                        (focus as y0.f_2).b(1)
                    }
                    else -> {
                        (focus as y0.f_2).b(1)
                    }
                }
            }
        } else {
            // In any mode other than 0, valueState must hold an AnimalFormState, or the casts
            // below fail.
            if (filter.a(text.d)) {
                when {
                    text.d.length < 4 -> {
                        (valueState.value as AnimalFormState).birthIdPrefix.value = a2.f0_2.a(value, text.d.uppercase(Locale.ROOT))
                    }
                    text.d.length == 4 -> {
                        (valueState.value as AnimalFormState).birthIdPrefix.value = a2.f0_2.a(value, text.d.uppercase(Locale.ROOT))
                        (focus as y0.f_2).b(1)
                    }
                    else -> {
                        (focus as y0.f_2).b(1)
                    }
                }
            }
        }
    }

    override fun invoke(p1: a2.f0_2) {
        onTextChanged(p1)
    }
}
