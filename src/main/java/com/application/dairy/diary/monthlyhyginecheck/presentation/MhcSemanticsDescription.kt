/*
 * Sets a node's content description from a MonthSelection, choosing the text by variant: 0
 * describes the day, any other value the month.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.syvano.MonthSelection

private class MhcSemanticsDescription(
    private val variant: Int,
    private val item: MonthSelection,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        when (variant) {
            // The day is followed by a trailing space, so day 7 reads "7 "; for another variant,
            // month 3 reads "MHC list item 3".
            0 -> scope.contentDescription = "${item.day} "
            else -> scope.contentDescription = "MHC list item ${item.month}"
        }
    }
}
