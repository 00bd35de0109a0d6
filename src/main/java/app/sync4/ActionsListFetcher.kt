/*
 * Loads the actions list for the selected farm account from the local store into the view model's
 * fepActions holder, and offers this as a coroutine block that takes a scope.
 */
package app.sync4

import kotlinx.coroutines.Dispatchers

suspend fun fetchActionsList(viewModel: MainViewModel) {
    // Index -1 means no farm is selected, so nothing is fetched.
    if (viewModel.selectedFarmIndex.value > -1) {
        viewModel.getDataFromLocalDB.getFetActionsList(
            Dispatchers.Default,
            viewModel.farmAccounts.value[viewModel.selectedFarmIndex.value].farmAspireId,
            viewModel.fepActions as k0.a1_2<Any?>,
        )
    }
}

/**
 * The launch block form IoTaskLauncher starts (`ActionsListFetcher(viewModel, null)`): the fetch above for the app's
 * view model.
 */
class ActionsListFetcher(
    private val viewModel: DiaryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the cast throws ClassCastException for any view model
     * that is not a MainViewModel.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetchActionsList(viewModel as MainViewModel)
}
