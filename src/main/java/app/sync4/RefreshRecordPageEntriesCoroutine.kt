package app.sync4

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

private suspend fun refreshRecordPageEntriesCoroutine(
    mainViewModel: MainViewModel,
    individualIdPair: Pair<String?, String?>?,
) {
    val getDataFromLocalDB: GetDataFromLocalDB =
        GetDataFromLocalDB(
            userAccountRepo = mainViewModel.userAccountRepo
        )
    // Paging uses the view model's current offset and limit. The pair and its parts may be null.
    getDataFromLocalDB.refreshRecordPageEntryListFDRFromSmartStore(
        recordPageState = mainViewModel.recordPageState,
        recordPageOffset = mainViewModel.recordPageOffset,
        recordPageLimit = mainViewModel.recordPageLimit,
        individualIdPair = individualIdPair
    )
}
