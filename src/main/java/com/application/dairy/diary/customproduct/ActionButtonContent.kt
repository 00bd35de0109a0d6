package com.application.dairy.diary.customproduct

import androidx.compose.runtime.Composer
import app.customproduct.ui.ProductTypeScreenKt
import i4.k_2
import i4.z_2

class ActionButtonContent(
    val controller: z_2,
    val viewModel: CustomProductViewModel,
    val kind: Int,
) : Function3<k_2, Composer, Int, Unit> {
  /**
   * Kind 0 renders the custom product form and every other kind the product type list, both
   * with flag 72.
   */
  override fun invoke(entry: k_2, composer: Composer, changed: Int) {
    when (kind) {
      0 -> AddCustomProductScreen(controller, viewModel, composer, 72)
      else -> ProductTypeScreenKt.ProductTypeScreen(controller, viewModel, composer as k0.i_2, 72)
    }
  }
}
