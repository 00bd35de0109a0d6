/*
 * An action object that does nothing when invoked, shared as one instance.
 */
package com.application.dairy.diary.montlynumber.presentation

object OnBackAction : () -> Unit {

  override fun invoke() {
  }
}
