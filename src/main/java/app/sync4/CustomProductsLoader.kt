package app.sync4

import app.dornera.ui.IndividualRelationshipRecord

class CustomProductsLoader(
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke(){
        // -1 means nothing is selected. The index is not checked against the size of products.
        if(viewModel.selectedIndex.value>-1) {
            viewModel.getDataFromLocalDB.getCustomProductsFromSmartStore(
                viewModel.customProductsState,
                (viewModel.products.value[viewModel.selectedIndex.value] as IndividualRelationshipRecord).farmAspireId
            )
        }
    }
}
