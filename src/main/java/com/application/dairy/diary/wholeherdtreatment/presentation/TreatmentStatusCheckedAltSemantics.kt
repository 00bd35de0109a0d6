/*
 * Semantics block giving its node the content description "treatment status icon checked"; it
 * reads no state, so every node it decorates gets that same label.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object TreatmentStatusCheckedAltSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        var isActivityToolbarTitleCentered = "treatment status icon checked"
        scope.contentDescription = isActivityToolbarTitleCentered
    }
}
