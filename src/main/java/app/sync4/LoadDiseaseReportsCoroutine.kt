package app.sync4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadDiseaseReportsCoroutine(
    mainViewModel: MainViewModel,
    showArchivedDiseaseReports: k0.a1_2<Any?>,
    startDateDiseaseReports: String,
    endDateDiseaseReports: String,
    showRemediesInReports: Boolean,
) {
    // The busy flag is set on Main before the reports are read from the store.
    withContext(Dispatchers.Main) {
        SetFlagOnCoroutine(mainViewModel, null).invokeSuspend(Unit)
    }

    // selectedIndex must point into individuals. A farm with no cached reports passes an empty
    // list. The start date argument is the records' record type, the end date one the field a search looks in.
    mainViewModel.getDataFromLocalDB.getDiseaseReportsFromSmartStore(
        dispatcher = Dispatchers.IO,
        farmId = mainViewModel.individuals.value[mainViewModel.selectedIndex.value].farmAspireId,
        diseaseId = showArchivedDiseaseReports,
        periodId = startDateDiseaseReports,
        instanceUrl = endDateDiseaseReports,
        hasInternetConnection = showRemediesInReports,
        accessDateRangeData = mainViewModel.diseaseReportsByFarm.value[mainViewModel.individuals.value[mainViewModel.selectedIndex.value].farmAspireId]
            ?: listOf()
    )

    // Cleared on Main once the reports are read.
    withContext(Dispatchers.Main) {
        SetFlagOffCoroutine(mainViewModel, null).invokeSuspend(Unit)
    }
}
