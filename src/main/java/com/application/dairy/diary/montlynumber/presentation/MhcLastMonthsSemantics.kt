/*
 * Attaches the fixed text "MHC Last 18months text" to a semantics receiver through s1.q_2.c;
 * UpperCaseHeaderItem uses it for non-zero kinds.
 */
package com.application.dairy.diary.montlynumber.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object MhcLastMonthsSemantics : (SemanticsPropertyReceiver) -> Unit {

  override fun invoke(semantics: SemanticsPropertyReceiver) {
    s1.q_2.c(semantics, "MHC Last 18months text")
  }
}
