/*
 * Semantics block that labels the dose interval element for accessibility services; the fixed text
 * is upper case and ends with a trailing space.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation.treatment

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Content description for the dose interval element. */
internal object DoseIntervalSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(s: SemanticsPropertyReceiver) {
        s.contentDescription = "DOSE INTERVAL "
    }
}
