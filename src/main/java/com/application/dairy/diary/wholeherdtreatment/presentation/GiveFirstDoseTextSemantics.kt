/*
 * Sets the content description "Give 1st Dose text" on the node it is attached to; the string is
 * constant and does not depend on any state.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object GiveFirstDoseTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        var isActivityToolbarTitleCentered = "Give 1st Dose text"
        scope.contentDescription = isActivityToolbarTitleCentered
    }
}
