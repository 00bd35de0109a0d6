package app.sync4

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
    }
}

/**
 * The coroutine FarmSubmissionFileCheck launches when the farm's red pages are submitted but not on
 * the device (`LoadUserDocumentsCoroutine(viewModel, null)`): the user's documents read again, then
 * the seasons' attachments synced (attachmentSyncTask; fetched over wifi only).
 */
class LoadUserDocumentsCoroutine(
    private val viewModel: DiaryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        loadUserDocumentsCoroutine(viewModel as MainViewModel)
        attachmentSyncTask(viewModel, viewModel.getDataFromLocalDB, Pair(true, null))
    }
}
