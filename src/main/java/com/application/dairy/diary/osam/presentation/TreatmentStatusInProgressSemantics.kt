/*
 * Sets a node's accessibility content description to the fixed text marking the treatment status
 * as in progress.
 */
package com.application.dairy.diary.osam.presentation

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object TreatmentStatusInProgressSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "treatment status in-progress"
    }
}
