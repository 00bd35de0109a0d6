package com.application.dairy.diary.customproduct

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import app.melvomex.AgriculturalProduct

internal suspend fun loadCustomProductsCoroutine(
    history: CustomProductViewModel,
    tell: MutableState<List<AgriculturalProduct>>,
    inputPhone: String,
) {
  history.getDataFromLocalDB
      .getGetCustomProduct(Dispatchers.IO, tell, inputPhone)
  // An empty result leaves customProducts unchanged, so a previously loaded product stays set.
  if (tell.value.isNotEmpty()) {
    history.customProducts.value = dq.p_2.X0(tell.value)
  }
}
