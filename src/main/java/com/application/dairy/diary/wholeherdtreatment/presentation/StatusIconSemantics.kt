/*
 * Semantics block giving the treatment status icon a fixed accessibility content description; the
 * text is the same on every invocation.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Content description for the treatment status icon. */
internal object StatusIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(s: SemanticsPropertyReceiver) {
        s.contentDescription = "treatment status icon checked"
    }
}
