package app.sync4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadDiseaseReportsCoroutine(
    mainViewModel: MainViewModel,
    showArchivedDiseaseReports: MutableState<Boolean?>,
    startDateDiseaseReports: String,
    endDateDiseaseReports: String,
    showRemediesInReports: Boolean,
) {
    // Animals are loaded on Main before the reports are read from the store.
    withContext(Dispatchers.Main) {
        mainViewModel.loadAnimalsAsync()
    }

    // selectedIndex must point into individuals. A farm with no cached reports passes an empty
    // list.
    mainViewModel.getDataFromLocalDB.getDiseaseReportsFromSmartStore(
        farmAspireId = mainViewModel.individuals.value[mainViewModel.selectedIndex.value].farmAspireId,
        showArchivedDiseaseReports = showArchivedDiseaseReports,
        startDateDiseaseReports = startDateDiseaseReports,
        endDateDiseaseReports = endDateDiseaseReports,
        showRemediesInReports = showRemediesInReports,
        diseaseReports = mainViewModel.diseaseReportsByFarm.value[mainViewModel.individuals.value[mainViewModel.selectedIndex.value].farmAspireId]
            ?: listOf()
    )

    // Runs on Main once the reports are read.
    withContext(Dispatchers.Main) {
        mainViewModel.refreshFarmAsync()
    }
}
