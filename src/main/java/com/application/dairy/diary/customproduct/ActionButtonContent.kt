package com.application.dairy.diary.customproduct

import androidx.compose.runtime.Composer
import app.diary.forms.g1_2
import i4.k_2
import i4.z_2

class ActionButtonContent(
    val controller: z_2,
    val viewModel: CustomProductViewModel,
    val kind: Int,
) : Function3<k_2, Composer, Int, Unit> {
  /**
   * Kind 0 renders g1_2.b and every other kind renders c6.b_2.a, both with flag 72.
   */
  override fun invoke(entry: k_2, composer: Composer, changed: Int) {
    when (kind) {
      0 -> g1_2.b(controller, viewModel, composer, 72)
      else -> c6.b_2.a(controller, viewModel, composer, 72)
    }
  }
}
