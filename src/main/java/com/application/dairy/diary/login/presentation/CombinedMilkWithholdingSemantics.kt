/*
 * Hands a semantics receiver to q_2.c with the fixed text "COMBINED MILK WITHHOLDING", for use as
 * a semantics block.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import s1.q_2

object CombinedMilkWithholdingSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        q_2.c(semantics, "COMBINED MILK WITHHOLDING")
    }
}
