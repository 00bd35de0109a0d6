/*
 * Reads the farm's mob list from the local database and stores it as the view model's drug
 * categories; the class lets it be launched.
 */
package app.treatment.sync

import kotlinx.coroutines.Dispatchers

suspend fun loadMobList(
    viewModel: TreatmentPlanViewModel
) {
    // searchText.value is cast to String, so any other type there throws.
    val mobList = viewModel.getDataFromLocalDB.getMobList(Dispatchers.IO,viewModel.searchText.value as String)
    // Each run overwrites drugCategories, so the latest load wins.
    viewModel.drugCategories = mobList as List<*>
}

/** The load as LoadDataSuspend launches it on every resume. */
class LoadMobList(
    private val viewModel: TreatmentPlanViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadMobList(viewModel)
}
