package com.application.dairy.diary.dornera.presentation

/**
 * Stateless singleton; each call passes one fixed text to s1.q_2.c.
 */
object SelectedIdTypeSemantics : (s1.s_2) -> Unit {
    override fun invoke(semantics: s1.s_2) {
        s1.q_2.c(semantics, "selected id type")
    }
}
