/*
 * Semantics block giving the auto-populate note a spoken description: the last known treatment
 * details will fill in for the selected treatment.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation.treatment

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Content description for the auto-populate note. */
internal object AutoPopulateSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(s: SemanticsPropertyReceiver) {
        s.contentDescription =
            "The last known treatment details will be auto-populated for the selected treatment."
    }
}
