/*
 * Labels the node with the content description "1st Dose text", a fixed string that accessibility
 * services can read out for that node.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object FirstDoseTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        var isActivityToolbarTitleCentered = "1st Dose text"
        scope.contentDescription = isActivityToolbarTitleCentered
    }
}
