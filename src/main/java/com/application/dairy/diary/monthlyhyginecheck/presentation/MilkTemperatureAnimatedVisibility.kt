/*
 * Renders the content of an animated-visibility scope by calling k_2.u once with the label MILK IN
 * VAT (°C) and fixed arguments. Kind 0 passes vm.firstMilkInVatTemp and NoOpLambda, and any other
 * kind passes vm.nextMilkInVatTemp and SecondVatTemperatureAction. Both branches share every other
 * argument. Neither scope nor changed reaches that call.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

public class MilkTemperatureAnimatedVisibility(
  private val kind: Int,
  private val vm: AddAnotherVat,
) : (androidx.compose.animation.AnimatedVisibilityScope, k0.i_2, Int) -> Unit {
  private fun content(scope: androidx.compose.animation.AnimatedVisibilityScope, composer: k0.i_2) {
    val modifier = v0.i_2.d

    when (kind) {
      0 -> {
        kotlin.jvm.internal.k_2.u(eg.a_2.i0(modifier, 0.0f, 12, 1), "MILK IN VAT (\u00b0C)", null, 3, 1, 3, false, vm.firstMilkInVatTemp,
          e0.x0_2.e, NoOpLambda, 0, composer, 906193974, 0, 1092)
      }

      else -> {
        kotlin.jvm.internal.k_2.u(eg.a_2.i0(modifier, 0.0f, 12, 1), "MILK IN VAT (\u00b0C)", null, 3, 1, 3, false, vm.nextMilkInVatTemp,
          e0.x0_2.e, SecondVatTemperatureAction, 0, composer, 906193974, 0, 1092)
      }
    }
  }

  override fun invoke(scope: androidx.compose.animation.AnimatedVisibilityScope, composer: k0.i_2, changed: Int) {
    content(scope, composer)
  }
}
