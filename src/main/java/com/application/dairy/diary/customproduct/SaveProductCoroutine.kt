package com.application.dairy.diary.customproduct

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.melvomex.AgriculturalProduct

internal suspend fun saveProductCoroutine(
    history: CustomProductViewModel,
    tell: CoroutineDispatcher,
    kids: AgriculturalProduct,
    report: () -> Unit,
) {
  if (history.customProducts.value != null) {
    // Copies the loaded product's id so syncUp targets that existing record.
    kids.id = history.customProducts.value!!.id
    withContext(tell) { updateProductCoroutine(history, kids) }
  } else {
    withContext(tell) { loadProductCoroutine2(history, kids) }
  }
  // report runs on the main thread only after either sync has returned.
  withContext(Dispatchers.Main) { report.invoke() }
}
