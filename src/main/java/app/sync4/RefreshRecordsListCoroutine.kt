package app.sync4

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers

private suspend fun refreshRecordsListCoroutine(
    mainViewModel: MainViewModel,
    documentNumberValue: String,
) {
    // A new GetDataFromLocalDB is built on every call.
    val getDataFromLocalDB = GetDataFromLocalDB(userAccountRepo = mainViewModel.userAccountRepo)
    val recordsListState = mainViewModel.recordsListState
    // Reads farmId, not farmAspireId. A null farmId is passed as an empty string.
    val farmAspireId =
        mainViewModel.individuals.value[mainViewModel.selectedIndex.value].farmId ?: ""
    getDataFromLocalDB.refreshRecordsListFromSmartStore(
        scope = Dispatchers.IO, records = recordsListState,
        beanNumber = documentNumberValue,
        farmId = farmAspireId
    )
}
