/*
 * Semantics block that labels its node "Returned" for accessibility, writing that constant as the
 * content description each time it runs.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object ReturnedLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        var isFeature = "Returned"
        scope.contentDescription = isFeature
    }
}
