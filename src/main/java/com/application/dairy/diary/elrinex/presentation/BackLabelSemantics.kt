package com.application.dairy.diary.elrinex.presentation

/**
 * The trailing space in "back label " is part of the text passed to s1.q_2.c.
 */
val BackLabelSemantics: (s1.s_2) -> Unit = {
    s1.q_2.c(it, "back label ")
}
