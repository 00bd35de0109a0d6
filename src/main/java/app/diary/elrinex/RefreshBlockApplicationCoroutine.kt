package app.diary.elrinex

import kotlinx.coroutines.Dispatchers

internal suspend fun ElrinexViewModel.refreshBlockApplicationCoroutine() {
    // Refreshes block application data from SmartStore, keyed by the current title and cropList.
    getDataFromLocalDB.refreshBlockApplicationFromSmartStore(Dispatchers.IO, cropList, titleText.value)
}

/**
 * The launch block form the paddock refreshes start (`RefreshBlockApplicationCoroutine(viewModel, null)`
 * in landapplication's RefreshPaddocksSuspend/RefreshSelectedPaddocksSuspend): the refresh above.
 */
class RefreshBlockApplicationCoroutine(
    private val viewModel: ElrinexViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.refreshBlockApplicationCoroutine()
}
