package app.sync4

import app.farm.ui.ReportsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadAnimalReports(
    viewModel: DiaryViewModel,
    reports: k0.a1_2<Pair<Any?, ReportsModel>>,
    sDate: String,
    eDate: String,
    ma: Boolean,
    total: k0.a1_2<Double>
) {
    // The busy flag is set on the main thread before loading. It is cleared after total has
    // been written, or when loading fails.
    withContext(Dispatchers.Main) {
        app.sync4.EnableFlagCoroutine(viewModel as MainViewModel, null).invokeSuspend(Unit)
    }

    try {
        // sDate is the records' record type, eDate the field a search looks in.
        viewModel.getDataFromLocalDB.getAnimalReportsFromSmartStore(
            dispatcher = Dispatchers.IO,
            farmId = viewModel.farmList.value[viewModel.selectedFarmIndex.value].farmAspireId,
            animalId = reports as k0.a1_2<Any?>,
            instanceUrl = sDate,
            periodId = eDate,
            hasInternetConnection = ma,
            accessDateRangeData = viewModel.animalsByFarm.value[viewModel.farmList.value[viewModel.selectedFarmIndex.value].farmAspireId] ?: emptyList()
        )

        var calVal = 0.00
        // total is the sum of each chart entry's second value, so an empty chartList gives 0.0.
        for (chart in reports.value.second.chartList) {
            calVal += (chart.second as Number).toDouble()
        }

        total.value = calVal
    } finally {
        withContext(Dispatchers.Main) {
            app.sync4.DisableFlagCoroutine(viewModel as MainViewModel, null).invokeSuspend(Unit)
        }
    }
}
