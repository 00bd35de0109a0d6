package com.application.dairy.diary.login.presentation

import app.ui.semantics.SemanticsScope

/**
 * Adds no semantics on purpose, where a semantics block must be supplied.
 */
object EmptySemanticsBlockB : Function1<SemanticsScope, Unit> {
    override fun invoke(scope: SemanticsScope) {
        // No-op
    }
}
