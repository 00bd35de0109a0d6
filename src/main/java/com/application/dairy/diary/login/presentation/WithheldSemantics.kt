/*
 * Semantics lambda that passes every receiver to s1.q_2.c with "Withholding", the same text
 * WithholdingSemantics sends.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object WithheldSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p0: SemanticsPropertyReceiver) {
        s1.q_2.c(p0, "Withholding")
    }
}
