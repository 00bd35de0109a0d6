package app.sync4

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

private suspend fun refreshDocumentIdCoroutine(
    getDataFromLocalDB: GetDataFromLocalDB,
    mainViewModel: MainViewModel
) {
    val documentIdListState = mainViewModel.documentIdState
    // Keyed by farmAspireId. selectedIndex must point into individuals, or this throws.
    val farmAspireId =
        mainViewModel.individuals.value[mainViewModel.selectedIndex.value].farmAspireId
    getDataFromLocalDB.refreshDocumentIdFromSmartStore(
        documentIdListState = documentIdListState,
        farmAspireId = farmAspireId
    )
}
