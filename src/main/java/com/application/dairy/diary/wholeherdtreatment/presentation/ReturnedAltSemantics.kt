/*
 * Sets a node's content description to "Returned", the same text ReturnedLabelSemantics writes, so
 * the two give identical labels.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object ReturnedAltSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        var propertyName = "Returned"
        scope.contentDescription = propertyName
    }
}
