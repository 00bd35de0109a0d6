/*
 * Semantics callback that hands each receiver to s1.q_2.c with the fixed text "Area Affected
 * title".
 */
package com.application.dairy.diary.osam.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object AreaAffectedTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        s1.q_2.c(semantics, "Area Affected title")
    }
}
