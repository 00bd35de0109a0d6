package app.sync4

import app.dornera.ui.FarmSeasonRecord
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers

suspend fun refreshDocumentIdCoroutine(
    getDataFromLocalDB: GetDataFromLocalDB,
    mainViewModel: MainViewModel
) {
    val documentIdListState = mainViewModel.documentIdState
    // The link of the red pages document of the farm's latest season (recordList, as
    // FarmSubmissionFileCheck reads it; the season's sync brings its ContentDocumentId).
    val season = mainViewModel.recordList.value.lastOrNull()?.record as FarmSeasonRecord? ?: return
    getDataFromLocalDB.refreshContentDocumentIdFromSmartStore(
        scope = Dispatchers.IO,
        folderResponse = documentIdListState,
        contentDocumentId = season.contentDocumentId ?: return
    )
}
