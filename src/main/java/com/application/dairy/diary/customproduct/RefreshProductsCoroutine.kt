/*
 * Refreshes the view model's smart-store agricultural products, searching by the current product
 * name, with the given type as record type and a fixed category of "Other".
 */
package com.application.dairy.diary.customproduct

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

internal suspend fun refreshProductsCoroutine(
    history: CustomProductViewModel,
    inputPhone: String,
) {
  // A new GetDataFromLocalDB is built from the user account repository on each call instead of
  // reusing the view model's getDataFromLocalDB.
  val getDataFromLocalDB =
    GetDataFromLocalDB(history.userAccountRepo)

  getDataFromLocalDB.refreshAgriProductsFromSmartStore(
    productsState = history.smartStoreAgriProducts,
    searchText = history.productName.value, recordType = inputPhone, category = "Other",
  )
}

/** The launch block ProductTypeSubmitCoroutine starts (refreshProductsCoroutine); the continuation is not used. */
class RefreshProductsCoroutine(
    private val viewModel: CustomProductViewModel,
    private val type: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = refreshProductsCoroutine(viewModel, type)
}
