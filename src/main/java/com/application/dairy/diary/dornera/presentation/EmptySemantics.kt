package com.application.dairy.diary.dornera.presentation

object EmptySemantics : (s1.s_2) -> Unit {
    /**
     * Leaves the receiver unchanged, for callers that must pass some block.
     */
    override fun invoke(semantics: s1.s_2) = Unit
}
