package app.sync4

import app.dornera.ui.ContentDocumentLinkRecord
import app.dornera.ui.FarmSeasonRecord
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadUserDocumentsCoroutine(mainViewModel: MainViewModel) {

    //load UserDocuments
    if (mainViewModel.selectedIndex.value > -1) {
        val getDataFromLocalDB = GetDataFromLocalDB(
            userAccountRepo = mainViewModel.userAccountRepo
        )
        // Runs only with a farm selected. The document-id refresh reads the store on IO.
        withContext(Dispatchers.IO) {
            refreshDocumentIdCoroutine(getDataFromLocalDB, mainViewModel)
        }
        // The red pages' file, fetched under the season's file name (downloadState then moves on).
        val link = mainViewModel.documentIdState.value?.record as ContentDocumentLinkRecord? ?: return
        val season = mainViewModel.recordList.value.last().record as FarmSeasonRecord
        mainViewModel.downloadContentDocument(link.contentDocumentId, season.redPagesFilename)
    }
}
