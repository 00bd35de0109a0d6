/*
 * Does nothing when invoked; it is the kind-0 action in MilkTemperatureAnimatedVisibility.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

public object NoOpLambda : Function0<Unit> {
  override fun invoke() {
  }
}
