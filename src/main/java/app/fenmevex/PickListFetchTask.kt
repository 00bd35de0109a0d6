package app.fenmevex

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers

internal suspend fun fetchPickLists(viewModel: PhotoViewModel) {
    // Loads pick-list values for SalesDocumentMeta, passing viewModel.busy along.
    GetDataFromLocalDB(viewModel.userAccountRepo).fetchPickListValues(Dispatchers.IO, viewModel.busy as k0.a1_2<Any?>, "SalesDocumentMeta")
}

/**
 * The launch block form the photo screen's refresh (app.calnevex.RefreshCoroutine) starts
 * (`PickListFetchTask(viewModel, null)`): the pick list load above.
 */
class PickListFetchTask(
    private val viewModel: PhotoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetchPickLists(viewModel)
}
