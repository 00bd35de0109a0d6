/*
 * Sets the node's content description to "treatment status icon checked", the label also written
 * by the three Alt variants of this object.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object TreatmentStatusCheckedSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        var isHostCompose = "treatment status icon checked"
        scope.contentDescription = isHostCompose
    }
}
