/*
 * Loads custom products for the given string into shared list state on the IO dispatcher and, when
 * the list is not empty, sets the view model's selected category from it;
 * LoadCustomProductsCoroutine wraps this so it can be launched as a block.
 */
package com.application.dairy.diary.customproduct

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import app.melvomex.AgriculturalProduct

internal suspend fun loadCustomProductsCoroutine(
    history: CustomProductViewModel,
    tell: MutableState<List<AgriculturalProduct>>,
    inputPhone: String,
) {
  history.getDataFromLocalDB
      .getGetCustomProduct(Dispatchers.IO, tell as k0.a1_2<Any?>, inputPhone)
  // Checked after the load returns, so an empty result leaves the previous selection untouched.
  if (tell.value.isNotEmpty()) {
    history.selectedCategory.value = dq.p_2.X0(tell.value)
  }
}

/** The launch block the activity starts (loadCustomProductsCoroutine); the continuation is not used. */
class LoadCustomProductsCoroutine(
    private val viewModel: CustomProductViewModel,
    private val products: MutableState<List<AgriculturalProduct>>,
    private val externalId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadCustomProductsCoroutine(viewModel, products, externalId)
}
