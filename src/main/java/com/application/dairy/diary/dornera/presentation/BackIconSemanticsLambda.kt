package com.application.dairy.diary.dornera.presentation

import semantics.SemanticsHelper
import semantics.SemanticsScope

/**
 * Sets the accessibility description of the back icon to the fixed text "back icon".
 */
object BackIconSemanticsLambda : (SemanticsScope) -> Unit {

    override fun invoke(scope: SemanticsScope) {
        SemanticsHelper.setDescription(
            scope,

            "back icon",
        )
    }
}
