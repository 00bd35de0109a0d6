package app.sync4

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

/**
 * The caller must keep selectedIndex inside records; a negative index throws here.
 */
suspend fun refreshSummaryPage(repo: GetDataFromLocalDB, viewModel: MainViewModel) {
    val farmId = viewModel.records.value[viewModel.selectedIndex.value].farmAspireId
    // formDate takes the record's farmId; null becomes an empty string.
    val formDate = viewModel.records.value[viewModel.selectedIndex.value].farmId ?: ""
    // The first (dispatcher) parameter keeps its default value
    repo.refreshSummaryPageCompletedRecordsSmartStore(
        summaryState = viewModel.summaryState,
        farmId = farmId,
        formDate = formDate,
    )
}
