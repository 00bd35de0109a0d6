package com.application.dairy.diary.monthlyhyginecheck.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.hygiene.data.MonthlyCheck

/**
 * The content descriptions of a month's row in the monthly hygiene check's summary: kind 0 the row
 * (the month and how many checks are done), any other kind its month name.
 */
class MonthlyCheckSemantics(
    private val check: MonthlyCheck,
    private val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        val label = if (kind == 0) {
            "MHC list item ${check.monthName} ${check.completedChecks} of ${check.totalChecks} checks done"
        } else {
            "MHC list item ${check.monthName}"
        }
        s1.q_2.c(scope, label)
    }
}

/** The content description of the line under the summary's heading. */
object MonthsDividerSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        s1.q_2.c(scope, "MHC months divider")
    }
}
