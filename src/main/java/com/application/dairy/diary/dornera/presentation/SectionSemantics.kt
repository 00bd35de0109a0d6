/*
 * Semantics block that builds a description around label, choosing the wording by kind.
 */
package com.application.dairy.diary.dornera.presentation

import adapters.HashCodeUtils
import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SectionSemantics(
    private val label: String,
    private val kind: Int
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        applySemantics(p1)
    }

    private fun applySemantics(s: SemanticsPropertyReceiver) {
        // Example: label "Milk" with kind 0 or 1 gives "List item Milk section". Kinds 3, 7 and 8
        // use the selection segmented button suffix, and 4 uses segmented button item. Every other
        // kind, 2, 5 and 6 included, gets segmented table.
        when (kind) {
            0, 1 -> q_2.c(s, "List item $label section")
            3, 7, 8 -> HashCodeUtils.setContentDescription(s, "\$this\$semantics", label, " selection segmented button", s)
            4 -> HashCodeUtils.setContentDescription(s, "\$this\$semantics", label, " segmented button item", s)
            else -> HashCodeUtils.setContentDescription(s, "\$this\$semantics", label, " segmented table", s)
        }
    }
}
