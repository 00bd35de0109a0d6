/*
 * Loads recent treatment records into the view model's recentTreatments state on the IO
 * dispatcher. It passes the search text as the farm id, the selected date ranges and the fixed
 * "WHT" health record. The class wraps this load as a suspend lambda and ignores its scope and
 * continuation.
 */
package app.treatment.sync

import kotlinx.coroutines.Dispatchers

internal suspend fun TreatmentPlanViewModel.LoadRecentTreatment() {
    // The String and List casts throw ClassCastException if the states hold other types.
    getDataFromLocalDB.getRecentDorneRaFromSmartStore(
        coroutineScope = Dispatchers.IO,
        smartStoreRecords = recentTreatments as androidx.compose.runtime.MutableState<ArrayList<app.parsing.RecordPair>?>,
        farmId = searchText.value as String,
        healthRecord = "WHT",
        recentDays = selectedCategory.value as List<com.application.dairy.diary.utils.AccessDateRangeData>,
        isSelectedFilterTreatmentId = false
    )
}

/** The load as LoadDataSuspend launches it on every resume. */
class LoadRecentTreatment(
    private val viewModel: TreatmentPlanViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.LoadRecentTreatment()
}
