/*
 * Semantics block that passes its receiver and the fixed text "treatment status in-progress",
 * hyphen included, to q_2.c.
 */
package com.application.dairy.diary.login.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object TreatmentStatusInProgressSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(scope: SemanticsPropertyReceiver) {
        q_2.c(scope, "treatment status in-progress")
    }
}
