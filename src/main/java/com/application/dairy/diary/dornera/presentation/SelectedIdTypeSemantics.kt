/*
 * Semantics lambda that hands the fixed text "selected id type" to s1.q_2.c on every invocation.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SelectedIdTypeSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        s1.q_2.c(semantics, "selected id type")
    }
}
