package com.application.dairy.diary.customproduct

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Saves the view model's pending and current products, clears both, then calls onComplete on the
 * given dispatcher.
 */
class LoadProductCoroutine(
    private val viewModel: CustomProductViewModel,
    private val scope: CoroutineDispatcher,
    private val onComplete: () -> Unit
) {
    suspend fun run() {
        // Save the pending product keyed by its external id, if it has one
        val product = viewModel.pendingProduct
        // A pending product with no external id is never saved, but it is still cleared below.
        if (product != null) {
            val externalId = product.externalGuid
            if (externalId != null) {
                viewModel.agriProductsRepo.saveRecordForParent("External_GUID__c", externalId, product)
            }
        }

        val current = viewModel.currentProduct
        if (current != null) {
            viewModel.agriProductsRepo.saveRecord(current)
        }

        // Both are cleared even when nothing was saved, so a second run saves nothing.
        viewModel.pendingProduct = null
        viewModel.currentProduct = null

        // Run the completion callback on the given dispatcher
        withContext(scope) {
            onComplete()
        }
    }
}
