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
