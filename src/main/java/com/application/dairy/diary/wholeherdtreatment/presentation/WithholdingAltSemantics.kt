/*
 * Gives a node the content description "Withholding", the same text that WithholdingLabelSemantics
 * sets, with no other semantics changes made.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object WithholdingAltSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        var isFeature = "Withholding"
        scope.contentDescription = isFeature
    }
}
