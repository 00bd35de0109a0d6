package com.application.dairy.diary.montlynumber.presentation

/**
 * Stateless singleton; every call passes the same fixed string.
 */
object QuestionSemantics : (s1.s_2) -> Unit {

  override fun invoke(semantics: s1.s_2) {
    s1.q_2.c(semantics, "Question")
  }
}
