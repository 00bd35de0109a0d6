package app.sync4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

suspend fun MainViewModel.loadDrugReports(
    statusDate: MutableState<Date?>,
    reportType: String,
    duration: String,
    includeReminder: Boolean
) {
    // The flag is set and cleared on the main thread around the load. If the load throws,
    // clearFlag is not reached.
    withContext(Dispatchers.Main) {
        setFlagTrue()
    }
    // the first parameter keeps its default value
    getDataFromLocalDB.getDrugsReportsFromSmartStore(
        farmAspireId = individualRecords.value[selectedIndex.value].farmAspireId,
        statusDate = statusDate,
        reportType = reportType,
        duration = duration,
        includReminder = includeReminder,
        drugs = groupedDrugs.value[individualRecords.value[selectedIndex.value].farmAspireId]
            ?: emptyList()
    )
    withContext(Dispatchers.Main) {
        clearFlag()
    }
}
