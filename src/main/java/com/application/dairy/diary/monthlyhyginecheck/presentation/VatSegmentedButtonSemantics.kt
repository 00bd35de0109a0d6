package com.application.dairy.diary.monthlyhyginecheck.presentation

public object VatSegmentedButtonSemantics : Function1<s1.s_2, Unit> {
  override fun invoke(receiver: s1.s_2) {
    // The label is fixed and always names vat No. 1.
    s1.q_2.c(receiver, "Vat No. 1 selection segmented button")
  }
}
