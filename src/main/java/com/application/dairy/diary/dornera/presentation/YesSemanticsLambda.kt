package com.application.dairy.diary.dornera.presentation

import semantics.SemanticsHelper
import semantics.SemanticsScope

/**
 * Sets the accessibility description to the fixed text "Yes".
 */
object YesSemanticsLambda : (SemanticsScope) -> Unit {
    override fun invoke(scope: SemanticsScope) {
        SemanticsHelper.setDescription(
            scope,
            "Yes",
        )
    }
}
