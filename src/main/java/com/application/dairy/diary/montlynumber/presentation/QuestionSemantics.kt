/*
 * Attaches the fixed text "Question" to a semantics receiver through s1.q_2.c.
 */
package com.application.dairy.diary.montlynumber.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object QuestionSemantics : (SemanticsPropertyReceiver) -> Unit {

  override fun invoke(semantics: SemanticsPropertyReceiver) {
    s1.q_2.c(semantics, "Question")
  }
}
