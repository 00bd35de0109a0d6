/*
 * Semantics block that passes its receiver and the fixed string "Returned" unchanged to s1.q_2.c.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ReturnedSemantics2 : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(value: SemanticsPropertyReceiver): Unit {
        s1.q_2.c(value, "Returned")
        return Unit
    }
}
