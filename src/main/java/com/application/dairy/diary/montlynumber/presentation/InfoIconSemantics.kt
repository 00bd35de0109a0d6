package com.application.dairy.diary.montlynumber.presentation

/**
 * Stateless singleton passing the fixed string "info icon" on every call.
 */
object InfoIconSemantics : (s1.s_2) -> Unit {

  override fun invoke(semantics: s1.s_2) {
    s1.q_2.c(semantics, "info icon")
  }
}
