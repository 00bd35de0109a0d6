/*
 * Gives the receiving semantics node the fixed content description "Timeline text", which screen
 * readers announce.
 */
package com.application.dairy.diary.elrinex.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object TimelineSemantics {
    operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Timeline text"
    }
}
