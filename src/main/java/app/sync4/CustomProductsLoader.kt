/*
 * Loads custom products for the selected farm record into the view model's state.
 */
package app.sync4

import app.dornera.ui.IndividualRelationshipRecord
import kotlinx.coroutines.Dispatchers

class CustomProductsLoader(
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke(){
        // A negative selectedIndex skips the load. Otherwise the index must point into products at
        // an IndividualRelationshipRecord.
        if(viewModel.selectedIndex.value>-1) {
            viewModel.getDataFromLocalDB.getCustomProductsFromSmartStore(
                Dispatchers.IO,
                viewModel.customProductsState as k0.a1_2<Any?>,
                (viewModel.products.value[viewModel.selectedIndex.value] as IndividualRelationshipRecord).farmAspireId
            )
        }
    }
}
