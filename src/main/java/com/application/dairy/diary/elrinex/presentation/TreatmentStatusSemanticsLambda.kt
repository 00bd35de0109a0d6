/*
 * Sets a fixed accessibility content description for a treatment-status element, provided as one
 * shared object for use as a semantics block.
 */
package com.application.dairy.diary.elrinex.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.jvm.internal.Lambda

object TreatmentStatusSemanticsLambda : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        semanticsScope.contentDescription = "treatment status checked"
    }
}
