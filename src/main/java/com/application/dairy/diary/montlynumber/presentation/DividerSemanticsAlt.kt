package com.application.dairy.diary.montlynumber.presentation

/**
 * This behaves the same as DividerSemantics but is a distinct object, so the two never match by
 * identity.
 */
object DividerSemanticsAlt : (s1.s_2) -> Unit {
    override fun invoke(receiver: s1.s_2) {
        s1.q_2.c(receiver, "Divider")
    }
}
