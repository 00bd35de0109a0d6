/*
 * Gives the node the content description "NOTES" in upper case, the only semantics property this
 * block sets.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object NotesLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        var isShape = "NOTES"
        scope.contentDescription = isShape
    }
}
