package app.fenmevex

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

internal suspend fun fetchPickLists(viewModel: PhotoViewModel) {
    // Loads pick-list values for SalesDocumentMeta, passing viewModel.busy along.
    GetDataFromLocalDB(viewModel.userAccountRepo).fetchPickListValues(busy = viewModel.busy, parentApi = "SalesDocumentMeta")
}
