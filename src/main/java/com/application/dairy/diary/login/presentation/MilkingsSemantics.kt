/*
 * Stateless singleton that passes the fixed label "10 milkings" with the semantics receiver to
 * s1.q_2.c.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object MilkingsSemantics : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(scope: SemanticsPropertyReceiver) {
    s1.q_2.c(scope, "10 milkings")
  }
}
