/*
 * Stateless semantics lambda that passes an empty string to q_2.c for every receiver.
 */
package com.application.dairy.diary.login.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object EmptyTextSemantics3 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        it: SemanticsPropertyReceiver,
    ) {
        q_2.c(it, "")
    }

}
