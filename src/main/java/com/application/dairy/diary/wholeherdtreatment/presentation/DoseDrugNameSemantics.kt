/*
 * Gives the semantics node the fixed content description "dose drug name", letting accessibility
 * services and semantic lookups find it by that text.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object DoseDrugNameSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        var isFeature = "dose drug name"
        scope.contentDescription = isFeature
    }
}
