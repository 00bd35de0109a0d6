/*
 * Sets the content description "dose drug name" on the node it decorates; DoseDrugNameSemantics
 * sets the identical text, so either yields the same label.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object DoseDrugNameAltSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        var isActivityToolbarTitleCentered = "dose drug name"
        scope.contentDescription = isActivityToolbarTitleCentered
    }
}
