/*
 * Sets the content description of the node it is applied to to the fixed text "Treating", which
 * accessibility services can read out.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object TreatingLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        var propertyName = "Treating"
        scope.contentDescription = propertyName
    }
}
