/*
 * Stateless singleton that passes the fixed label "Treating" with the semantics receiver to
 * s1.q_2.c.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object TreatingSemantics4 : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(scope: SemanticsPropertyReceiver) {
    s1.q_2.c(scope, "Treating")
  }
}
