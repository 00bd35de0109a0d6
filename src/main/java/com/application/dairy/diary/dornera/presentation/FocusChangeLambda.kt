/*
 * Focus callback that casts each FocusState to y0.o_2, stores the Boolean from b() in state.value,
 * and then passes that same Boolean to onFocusChange when one was given. invoke only forwards to
 * onFocusChanged.
 */
package com.application.dairy.diary.dornera.presentation

import kotlin.jvm.internal.Lambda

class FocusChangeLambda(
    val state: k0.a1_2<Boolean>,
    val onFocusChange: ((Boolean) -> Unit)?,
    val kind: Int,
) : Lambda<Unit>(1), Function1<androidx.compose.ui.focus.FocusState, Unit> {
    fun onFocusChanged(focusState: androidx.compose.ui.focus.FocusState) {
        // All three kind branches write the same value and pass the same argument, so kind does
        // not change the outcome.
        when (kind) {
            0 -> {
                // A FocusState that is not a y0.o_2 throws ClassCastException here, before state
                // is touched.
                val focus = focusState as y0.o_2
                if (focus.b()) {
                    state.value = true
                } else {
                    state.value = false
                }
                onFocusChange?.invoke(focus.b())
            }
            1 -> {
                val focus = focusState as y0.o_2
                state.value = focus.b()
                onFocusChange?.invoke(focus.b())
            }
            else -> {
                val focus = focusState as y0.o_2
                state.value = focus.b()
                onFocusChange?.invoke(focus.b())
            }
        }
    }

    override fun invoke(p1: androidx.compose.ui.focus.FocusState): Unit {
        onFocusChanged(p1)
    }
}
