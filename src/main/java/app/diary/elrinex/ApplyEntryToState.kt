/*
 * Resets the view model's UI state, then copies the product's name, category, object and rate unit
 * into the product model, and finally runs the callback on the main dispatcher.
 */
package app.diary.elrinex

import app.melvomex.AgriculturalProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyEntryToState(
    viewModel: ElrinexViewModel,
    product: AgriculturalProduct,
    onDone: () -> Unit,
) {
    viewModel.uiState.reset()
    val name = product.name
    // With a null name the state stays reset, and only onDone runs.
    if (name != null) {
        viewModel.uiState.productModel?.selectedProduct = name
        // A null category is stored as an empty string.
        viewModel.uiState.productModel?.selectedCategory = product.category ?: ""
        viewModel.uiState.productModel?.agriculturalProduct = product
        val unit = product.rateUnit
        if (unit != null) {
            // An empty rate unit falls back to the product's unit.
            val resolvedUnit = if (unit.isEmpty()) product.unit else unit
            if (resolvedUnit != null) {
                viewModel.uiState.selectRateUnit(resolvedUnit)
            }
        }
    }
    val main = Dispatchers.Main
    // onDone always runs on Main, whatever dispatcher the caller used.
    withContext(main) {
        onDone()
    }
}
