package com.application.dairy.diary.dornera.presentation

/**
 * Stateless singleton, so every call applies the same fixed text.
 */
object TreatmentStatusSemantics : (s1.s_2) -> Unit {
    override fun invoke(semantics: s1.s_2) {
        s1.q_2.c(semantics, "treatment status not completed")
    }
}
