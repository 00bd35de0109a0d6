/*
 * Sets a node's accessibility content description to the fixed label for the Birth Id section, for
 * use as a semantics block.
 */
package com.application.dairy.diary.osam.presentation

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object BirthIdSectionSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Birth Id section"
    }
}
