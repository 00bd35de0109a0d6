package com.application.dairy.diary.montlynumber.presentation

/**
 * UpperCaseHeaderItem uses this for every kind other than 0.
 */
object MhcLastMonthsSemantics : (s1.s_2) -> Unit {

  override fun invoke(semantics: s1.s_2) {
    s1.q_2.c(semantics, "MHC Last 18months text")
  }
}
