/*
 * Stateless semantics lambda that hands the fixed text "Empty Image" to q_2.c for each receiver.
 */
package com.application.dairy.diary.login.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object EmptyImageSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        q_2.c(p1, "Empty Image")
    }
}
