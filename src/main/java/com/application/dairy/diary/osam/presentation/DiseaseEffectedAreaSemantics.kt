/*
 * Gives its semantics receiver the content description "Disease and Effected areas", the same text
 * DiseaseAreaSemantics sets.
 */
package com.application.dairy.diary.osam.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object DiseaseEffectedAreaSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Disease and Effected areas"
    }
}
