/*
 * Sets a node's accessibility content description to the fixed text marking the treatment status
 * icon as completed.
 */
package com.application.dairy.diary.osam.presentation

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object TreatmentStatusIconCompletedSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "treatment status icon completed"
    }
}
