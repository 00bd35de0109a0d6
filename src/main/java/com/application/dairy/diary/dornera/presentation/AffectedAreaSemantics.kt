/*
 * Semantics block that sets a node's accessibility content description to the fixed text "selected
 * Area Affected".
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.jvm.internal.Lambda

// SemanticsPropertyReceiver.contentDescription("selected Area Affected")
object AffectedAreaSemantics : Lambda<Unit>(1),
    Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * It keeps no state, so this one shared object can be applied to any number of nodes.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "selected Area Affected"
    }
}
