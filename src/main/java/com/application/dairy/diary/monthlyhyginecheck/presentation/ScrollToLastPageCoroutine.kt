/*
 * Passes l() - 1 and 0.0f to o, so l() = 5 gives 4.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

suspend fun ScrollToLastPageCoroutine(state: d9.q_2) {
  state.o(state.l() - 1, 0.0f)
}
