/*
 * Sets a node's content description to "dose drug usage", identical to what DoseDrugUsageSemantics
 * sets, and changes no other semantics property on that node.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object DoseDrugUsageAltSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        var isActivityToolbarTitleCentered = "dose drug usage"
        scope.contentDescription = isActivityToolbarTitleCentered
    }
}
