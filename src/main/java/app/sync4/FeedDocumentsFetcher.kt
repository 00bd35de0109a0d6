package app.sync4

import kotlinx.coroutines.Dispatchers

suspend fun fetchFeedDocuments(viewModel: MainViewModel, selectedDate: String) {
    // Any index of -1 or below skips the fetch entirely.
    if (viewModel.selectedIndex.value > -1) {
        viewModel.getDataFromLocalDB.getFeedDocumentsById(
            Dispatchers.Default,
            viewModel.selectedFarmId,
            selectedDate,
        )
    }
}

/**
 * The launch block form ParentIdLoader starts (`FeedDocumentsFetcher(viewModel, parentId, null)`): the fetch above for the app's view model.
 */
class FeedDocumentsFetcher(
    private val viewModel: DiaryViewModel,
    private val parentId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetchFeedDocuments(viewModel as MainViewModel, parentId)
}
