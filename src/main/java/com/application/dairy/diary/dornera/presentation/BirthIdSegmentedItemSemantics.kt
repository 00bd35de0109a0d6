/*
 * Semantics block that sets a node's content description to "Birth Id segmented button item",
 * which lets accessibility services and UI tests find that item.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.jvm.internal.Lambda

// SemanticsPropertyReceiver.contentDescription("Birth Id segmented button item")
object BirthIdSegmentedItemSemantics : Lambda<Unit>(1),
    Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * It keeps no state, and each call writes the same text.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Birth Id segmented button item"
    }
}
