/*
 * Semantics block that gives its node the description label plus " segmented table item". The
 * label is read from the Ref on each call, so later writes to it show up.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.jvm.internal.Ref

class SegmentedTableSemantics(val label: Ref.ObjectRef<String>, val mode: Int) : (SemanticsPropertyReceiver) -> Unit {

    fun applyDescription(semantics: SemanticsPropertyReceiver) {
        // Every mode value yields the same text.
        if (mode != 0) {
            semantics.contentDescription = label.element + " segmented table item"
            return
        }
        semantics.contentDescription = label.element + " segmented table item"
    }

    override fun invoke(p1: SemanticsPropertyReceiver) {
        applyDescription(p1)
    }
}
