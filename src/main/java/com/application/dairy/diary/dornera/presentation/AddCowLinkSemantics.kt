/*
 * Sets the accessibility content description "add cow navigation link", usable as the properties
 * lambda of Modifier.semantics.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class AddCowLinkSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "add cow navigation link"
    }
}
