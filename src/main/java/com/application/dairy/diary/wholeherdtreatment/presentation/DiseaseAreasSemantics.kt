/*
 * Stateless semantics block whose invoke hands the receiver and the literal "Disease and Effected
 * areas" to s1.q_2.c.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object DiseaseAreasSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        s1.q_2.c(receiver, "Disease and Effected areas")
    }
}
