/*
 * Semantics block that attaches a fixed accessibility content description to the multi drug text
 * element; the text is identical on every invocation.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation.treatment

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Content description for the multi drug text. */
internal object MultiDrugSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(s: SemanticsPropertyReceiver) {
        s.contentDescription = "multi drug text"
    }
}
