package com.application.dairy.diary.landapplication.presentation

import app.semantics.SemanticsScope

/**
 * Leaves the scope unchanged, so no semantics properties are set.
 */
internal object BlankSemantics4 : (SemanticsScope) -> Unit {
    override fun invoke(scope: SemanticsScope) {
    }
}
