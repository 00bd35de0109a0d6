/*
 * Sets the content description "MHC greater than four hours button" when used as the properties
 * lambda of Modifier.semantics.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class MhcFourHoursSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "MHC greater than four hours button"
    }
}
