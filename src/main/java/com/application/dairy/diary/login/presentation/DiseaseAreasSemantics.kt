/*
 * Singleton semantics block that passes its receiver and the fixed text "Disease and Effected
 * areas" to s1.q_2.c.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object DiseaseAreasSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        s1.q_2.c(semantics, "Disease and Effected areas")
    }
}
