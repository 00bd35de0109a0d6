/*
 * Labels a node with the content description "treatment status icon completed", distinguishing it
 * from the "checked" label set by the sibling objects.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object TreatmentStatusCompletedSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        var propertyName = "treatment status icon completed"
        scope.contentDescription = propertyName
    }
}
