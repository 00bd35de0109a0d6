/*
 * Sets the content description of the node it modifies to "Vet", a constant that does not vary
 * between calls.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object VetLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        var propertyName = "Vet"
        scope.contentDescription = propertyName
    }
}
