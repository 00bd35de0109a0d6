package app.fenmevex

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers

internal suspend fun fetchPickLists(viewModel: PhotoViewModel) {
    // Loads pick-list values for SalesDocumentMeta, passing viewModel.busy along.
    GetDataFromLocalDB(viewModel.userAccountRepo).fetchPickListValues(Dispatchers.IO, viewModel.busy, "SalesDocumentMeta")
}
