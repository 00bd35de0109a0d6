/*
 * Gives a node a fixed content description, "label completion status 0/12", which never changes
 * with how many labels are actually completed.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private object LabelCompletionSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.contentDescription = "label completion status 0/12"
    }
}
