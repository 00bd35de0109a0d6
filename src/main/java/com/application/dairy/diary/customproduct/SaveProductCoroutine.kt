/*
 * Saves a product on the given dispatcher, updating the selected category's record when one is
 * selected and otherwise using saveRecord, then calls the callback on the main dispatcher.
 */
package com.application.dairy.diary.customproduct

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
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
  if (history.selectedCategory.value != null) {
    // Copies the selected record's id onto the product so the update is saved under that record.
    kids.recordId = history.selectedCategory.value!!.recordId
    withContext(tell) { updateProductCoroutine(history, kids) }
  } else {
    withContext(tell) { loadProductCoroutine2(history, kids) }
  }
  // Runs only after either save has finished.
  withContext(Dispatchers.Main) { report.invoke() }
}

/** The launch block the view model starts (saveProductCoroutine); the continuation is not used. */
class SaveProductCoroutine(
    private val viewModel: CustomProductViewModel,
    private val dispatcher: CoroutineDispatcher,
    private val product: AgriculturalProduct,
    private val onSaved: () -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveProductCoroutine(viewModel, dispatcher, product, onSaved)
}
