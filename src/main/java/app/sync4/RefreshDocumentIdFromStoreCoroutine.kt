/*
 * Reads the selected farm's document ids from the local store into the view model's
 * documentIdState, keyed by the farm's farmAspireId.
 */
package app.sync4

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers

private suspend fun refreshDocumentIdFromStoreCoroutine(
    getDataFromLocalDB: GetDataFromLocalDB,
    mainViewModel: MainViewModel
) {
    val documentIdListState = mainViewModel.documentIdState
    // selectedIndex must be a valid index into individuals here, or the lookup throws.
    val farmAspireId =
        mainViewModel.individuals.value[mainViewModel.selectedIndex.value].farmAspireId
    getDataFromLocalDB.refreshDocumentIdFromSmartStore(
        scope = Dispatchers.IO, folderResponse = documentIdListState,
        documentId = farmAspireId ?: ""
    )
}
