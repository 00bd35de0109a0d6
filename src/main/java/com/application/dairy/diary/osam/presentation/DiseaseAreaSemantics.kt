/*
 * Used as a semantics properties block, it labels a composable "Disease and Effected areas" for
 * accessibility services.
 */
package com.application.dairy.diary.osam.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object DiseaseAreaSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Disease and Effected areas"
    }
}
