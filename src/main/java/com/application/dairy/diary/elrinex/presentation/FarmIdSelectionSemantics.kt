package com.application.dairy.diary.elrinex.presentation

/**
 * The whole string is passed as one literal.
 */
val FarmIdSelectionSemantics: s1.s_2.() -> Unit = {
    s1.q_2.c(this, "overview Farm id selection text")
}
