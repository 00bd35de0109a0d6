/*
 * Loads drug reports from the local smart store for the selected farm, running one flag coroutine
 * on the main thread before the IO query and another after it.
 */
package app.sync4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the farm id from individualRecords at selectedIndex, so the index must be valid; a farm
 * with no entry in groupedDrugs gets an empty list.
 */
suspend fun MainViewModel.loadDrugReports(
    statusDate: k0.a1_2<Any?>,
    reportType: String,
    duration: String,
    includeReminder: Boolean
) {
    withContext(Dispatchers.Main) {
        SetFlagTrueCoroutine2(this@loadDrugReports, null).invokeSuspend(Unit)
    }
    // reportType is the records' record type, duration the field a search looks in
    getDataFromLocalDB.getDrugsReportsFromSmartStore(
        dispatcher = Dispatchers.IO,
        farmId = individualRecords.value[selectedIndex.value].farmAspireId,
        animalId = statusDate,
        periodId = reportType,
        instanceUrl = duration,
        hasInternetConnection = includeReminder,
        accessDateRangeData = groupedDrugs.value[individualRecords.value[selectedIndex.value].farmAspireId]
            ?: emptyList()
    )
    withContext(Dispatchers.Main) {
        ClearFlagCoroutine(this@loadDrugReports, null).invokeSuspend(Unit)
    }
}
