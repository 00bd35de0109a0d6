package com.application.dairy.diary.customproduct

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

internal suspend fun refreshProductsCoroutine(
    history: CustomProductViewModel,
    inputPhone: String,
) {
  val getDataFromLocalDB =
    GetDataFromLocalDB(history.userAccountRepo)

  // Manufacturer is fixed to "Other", and inputPhone is passed as the product type.
  getDataFromLocalDB.refreshAgriProductsFromSmartStore(
    retrieveAgriProductResult = history.smartStoreAgriProducts,
    command = history.productName.value, productType = inputPhone, manuf = "Other",
  )
}
