/*
 * Loads the custom products that match a query into a Compose state and selects the first result;
 * it runs as a suspend lambda and ignores its scope.
 */
package app.sync4

import androidx.compose.runtime.MutableState
import app.melvomex.AgriculturalProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CustomProductLoader (
    private val productsState: MutableState<MutableList<AgriculturalProduct>>,
    private val viewModel: DiaryViewModel,
    private val query:String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope){
        viewModel.getDataFromLocalDB.getGetCustomProduct(Dispatchers.IO, productsState,query)
        // Selection changes only for a non-empty result; an empty list leaves the previous
        // selection in place.
        if (productsState.value.isNotEmpty()) {
            viewModel.selectedProduct.value = productsState.value.first()
        }
    }
}
