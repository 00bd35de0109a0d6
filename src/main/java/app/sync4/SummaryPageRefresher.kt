/*
 * Refreshes the completed-records summary for the selected record into the view model's
 * summaryState on the IO dispatcher.
 */
package app.sync4

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers

suspend fun refreshSummaryPage(repo: GetDataFromLocalDB, viewModel: MainViewModel) {
    // selectedIndex must be a valid index into records, and -1 throws an index exception.
    val farmId = viewModel.records.value[viewModel.selectedIndex.value].farmAspireId
    val formDate = viewModel.records.value[viewModel.selectedIndex.value].farmId ?: ""
    repo.refreshSummaryPageCompletedRecordsSmartStore(
        scope = Dispatchers.IO,
        period = viewModel.summaryState,
        period1 = farmId,
        type = formDate,
    )
}
