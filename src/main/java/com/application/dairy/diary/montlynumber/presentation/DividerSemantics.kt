package com.application.dairy.diary.montlynumber.presentation

/**
 * It holds no state and always passes the fixed string "Divider" with the receiver to s1.q_2.c.
 */
object DividerSemantics : (s1.s_2) -> Unit {
    override fun invoke(receiver: s1.s_2) {
        s1.q_2.c(receiver, "Divider")
    }
}
