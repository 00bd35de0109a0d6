/*
 * Sets a node's accessibility content description to the fixed label for the add-cow heading, for
 * use as a semantics block.
 */
package com.application.dairy.diary.osam.presentation

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object AddCowHeadingSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Add cow heading"
    }
}
