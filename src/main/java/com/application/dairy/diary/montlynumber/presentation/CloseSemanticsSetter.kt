package com.application.dairy.diary.montlynumber.presentation

object CloseSemanticsSetter : (s1.s_2) -> Unit {

  override fun invoke(semantics: s1.s_2) {
    // Passes "Close " with its trailing space; exact matches must keep it.
    s1.q_2.c(semantics, "Close ")
  }
}
