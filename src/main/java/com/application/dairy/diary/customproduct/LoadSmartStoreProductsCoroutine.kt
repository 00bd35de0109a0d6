package com.application.dairy.diary.customproduct

internal suspend fun loadSmartStoreProductsCoroutine(
    history: CustomProductViewModel,
) {
  val getDataFromLocalDB = history.getDataFromLocalDB

  val retrieveAgriProductsUseCase = history.smartStoreCustomProducts
  // Reads productName once at call time, so later edits do not change this request.
  val text1 = history.productName.value

  getDataFromLocalDB.getCustomProductsFromSmartStore(
    retrieveAgriProductsUseCase = retrieveAgriProductsUseCase,
    command = text1,
  )
}
