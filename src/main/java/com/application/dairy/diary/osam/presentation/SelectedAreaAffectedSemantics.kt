package com.application.dairy.diary.osam.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Shared semantics block for the selected area affected; it captures no state.
 */
object SelectedAreaAffectedSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        s1.q_2.c(semantics, "selected Area Affected")
    }
}
