/*
 * Fetches custom products from the smart store on the IO dispatcher into the view model's
 * smartStoreCustomProducts state, passing the current product name as the instance URL argument.
 */
package com.application.dairy.diary.customproduct

internal suspend fun loadSmartStoreProductsCoroutine(
    history: CustomProductViewModel,
) {
  val getDataFromLocalDB = history.getDataFromLocalDB

  val retrieveAgriProductsUseCase = history.smartStoreCustomProducts
  // Read once, so later edits to the product name do not change this fetch.
  val text1 = history.productName.value

  getDataFromLocalDB.getCustomProductsFromSmartStore(
    dispatcher = kotlinx.coroutines.Dispatchers.IO, productList = retrieveAgriProductsUseCase as k0.a1_2<Any?>,
    instanceUrl = text1,
  )
}

/** The launch block ProductLoadCoroutine starts (loadSmartStoreProductsCoroutine); the continuation is not used. */
class LoadSmartStoreProductsCoroutine(
    private val viewModel: CustomProductViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadSmartStoreProductsCoroutine(viewModel)
}
