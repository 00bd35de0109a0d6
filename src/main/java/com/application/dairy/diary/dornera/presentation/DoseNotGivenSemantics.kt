/*
 * Semantics block that gives a node the content description "Dose not given", which screen readers
 * announce.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.jvm.internal.Lambda

// SemanticsPropertyReceiver.contentDescription("Dose not given")
object DoseNotGivenSemantics : Lambda<Unit>(1),
    Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * It is stateless and gives the same result on every call, so one object can serve all
     * callers.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Dose not given"
    }
}
