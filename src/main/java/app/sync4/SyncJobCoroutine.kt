package app.sync4

import app.farm.ui.ReportsModel
import kotlinx.coroutines.CoroutineScope

/** A row of a treatment report: a drug or disease and the animals counted with it. */
data class AnimalReport(val name: String, val animals: Int)

/** A treatment report's records under one drug or disease. */
data class OverallReportsTotal(val name: String, val records: Int)

/**
 * The report job RestartSyncJobCoroutine launches for ReportLauncher: mode 0 reads the drugs
 * report (loadDrugReports), any other mode the diseases report (loadDiseaseReportsCoroutine), with
 * the record type and search field given, over the farm's report dates (reportRanges). Then it
 * writes the report's rows (animalReports), the records under each (overallReportsCount) and,
 * last, the animals counted in all (totalTreatments).
 */
class SyncJobCoroutine(
    private val mode: Int,
    private val animalReports: k0.a1_2<MutableList<AnimalReport>>,
    private val overallReportsCount: k0.a1_2<List<OverallReportsTotal>>,
    private val totalTreatments: k0.a1_2<Int>,
    private val viewModel: MainViewModel,
    private val recordType: String,
    private val searchField: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val search: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = com.bumptech.glide.e_2.X<Any?>(null)
        if (mode == 0) {
            viewModel.loadDrugReports(result, recordType, searchField, search)
        } else {
            loadDiseaseReportsCoroutine(viewModel, result, recordType, searchField, search)
        }
        val model = (result.value as Pair<*, *>).second as ReportsModel
        animalReports.value = model.chartList.map { AnimalReport(it.first.toString(), (it.second as Number).toInt()) }.toMutableList()
        overallReportsCount.value = model.reportList.map { OverallReportsTotal(it.key, it.value.size) }
        totalTreatments.value = animalReports.value.sumOf { it.animals }
    }
}
