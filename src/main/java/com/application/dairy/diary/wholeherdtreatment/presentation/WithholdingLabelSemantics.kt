/*
 * Semantics lambda that writes the fixed content description "Withholding" to its receiver,
 * matching WithholdingAltSemantics exactly in what it sets.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object WithholdingLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        var isFeature = "Withholding"
        scope.contentDescription = isFeature
    }
}
