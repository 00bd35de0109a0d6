/*
 * Refreshes the view model's recordsListState from the local store for the selected farm and a
 * given document number. It also wraps that refresh in a class that a launch call can take as its
 * block.
 */
package app.sync4

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers

private suspend fun refreshRecordsListCoroutine(
    mainViewModel: MainViewModel,
    documentNumberValue: String,
) {
    val getDataFromLocalDB = GetDataFromLocalDB(userAccountRepo = mainViewModel.userAccountRepo)
    val recordsListState = mainViewModel.recordsListState
    // Holds the farm's farmId rather than its farmAspireId, and a null id becomes an empty string;
    // selectedIndex must be valid.
    val farmAspireId =
        mainViewModel.individuals.value[mainViewModel.selectedIndex.value].farmId ?: ""
    getDataFromLocalDB.refreshRecordsListFromSmartStore(
        scope = Dispatchers.IO, records = recordsListState,
        beanNumber = documentNumberValue,
        farmId = farmAspireId
    )
}

/**
 * The launch block form the monthly load starts (SharedAllDataLoadSuspendLambda:
 * `RefreshRecordsListCoroutine(viewModel, farmAspireId, null)`): the refresh above for the app's view model.
 */
class RefreshRecordsListCoroutine(
    private val viewModel: DiaryViewModel,
    private val documentNumberValue: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The view model is cast to MainViewModel, so any other DiaryViewModel makes this throw
     * ClassCastException.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = refreshRecordsListCoroutine(viewModel as MainViewModel, documentNumberValue)
}
