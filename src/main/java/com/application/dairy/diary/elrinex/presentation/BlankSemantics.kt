package com.application.dairy.diary.elrinex.presentation

/**
 * Passes an empty string, the same body as EmptySemantics2 and NoContentSemantics.
 */
val BlankSemantics: s1.s_2.() -> Unit = {
    s1.q_2.c(this, "")
}
