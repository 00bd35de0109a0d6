/*
 * Semantics block that passes the receiver and a fixed Vat No. 1 text to c. It is a stateless
 * singleton.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

public object VatSegmentedButtonSemantics : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    s1.q_2.c(receiver, "Vat No. 1 selection segmented button")
  }
}
