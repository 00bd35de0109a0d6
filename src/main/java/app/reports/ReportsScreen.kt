package app.reports

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.farm.ui.ReportsModel
import app.sync4.MainViewModel
import com.application.dairy.diary.utils.AccessDateRangeData
import kotlinx.coroutines.Dispatchers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The reports the Reports tab offers, in their order. */
private val REPORTS = listOf(
    "Drugs used", "Diseases", "Feed grazed", "Feed harvested and stored", "Feed brought onto the farm", "Fertiliser",
)

/** The record type (developer name) of the treatment records the drugs and diseases reports count. */
private const val TREATMENT_RECORD_TYPE = "General"

/** A report's result: its total and its chart (label and value), with the records grouped by label. */
private class ReportResult(val total: Double, val chart: List<Pair<String, Double>>, val groups: Map<String, Int>)

/**
 * The Reports tab: one of the reports over a date range (this season by default) for the
 * selected farm, from the records kept on the device: the drugs used (animals treated with each),
 * the diseases (animals with each), and the land applications of feed and fertiliser (amounts by
 * product); each as its total and its chart's bars.
 */
@Composable
fun ReportsScreen(navController: i4.z_2, viewModel: MainViewModel) {
    val report = remember { mutableStateOf(0) }
    val start = remember { mutableStateOf(seasonStart()) }
    val end = remember { mutableStateOf(format(Calendar.getInstance())) }
    val result = remember { mutableStateOf<ReportResult?>(null) }
    val loading = remember { mutableStateOf(false) }
    val farm = viewModel.farmAccounts.value.getOrNull(viewModel.selectedFarmIndex.value)
    LaunchedEffect(report.value, start.value, end.value, farm, viewModel.syncTrigger.value) {
        result.value = null
        if (farm == null || !viewModel.hasRepositories || !isDate(start.value) || !isDate(end.value)) return@LaunchedEffect
        loading.value = true
        try {
            result.value = runReport(viewModel, report.value, farm.farmAspireId ?: "", start.value, end.value)
        } finally {
            loading.value = false
        }
    }
    Column {
        Row {
            REPORTS.forEachIndexed { index, title ->
                OutlinedButton(onClick = { report.value = index }) {
                    Text(if (index == report.value) "$title (shown)" else title)
                }
            }
        }
        TextField(value = start.value, onValueChange = { start.value = it }, label = { Text("From (yyyy-mm-dd)") }, singleLine = true)
        TextField(value = end.value, onValueChange = { end.value = it }, label = { Text("To (yyyy-mm-dd)") }, singleLine = true)
        Row {
            OutlinedButton(onClick = { start.value = seasonStart(); end.value = format(Calendar.getInstance()) }) { Text("This season") }
            OutlinedButton(onClick = {
                start.value = format(Calendar.getInstance().apply { add(Calendar.MONTH, -12) })
                end.value = format(Calendar.getInstance())
            }) { Text("Last 12 months") }
        }
        Text(REPORTS[report.value])
        val shown = result.value
        when {
            farm == null -> Text("Choose a farm to see its reports.")
            loading.value -> Text("Loading the report")
            shown == null -> Text("Enter the dates as yyyy-mm-dd.")
            shown.chart.isEmpty() -> Text("Nothing was recorded in these dates.")
            else -> {
                Text("Total: ${number(shown.total)}")
                for ((label, value) in shown.chart) {
                    Row {
                        Text(label)
                        Text(number(value))
                    }
                }
                for ((label, count) in shown.groups) {
                    Text("$label: $count recordings")
                }
            }
        }
    }
}

/** Runs a report over the farm's records kept on the device. */
private suspend fun runReport(viewModel: MainViewModel, report: Int, aspireId: String, start: String, end: String): ReportResult {
    val db = viewModel.getDataFromLocalDB
    // the treatment reports take their dates as a date range of the farm (to the end of the last day),
    // and the record type of the farm's treatment records (its developer name) as their second argument
    val range = listOf(AccessDateRangeData(aspireId, start, end + "T23:59:59.000+0000"))
    val model: ReportsModel = when (report) {
        0 -> db.runDrugsReportsQuery(aspireId, TREATMENT_RECORD_TYPE, "", false, range, Dispatchers.IO).second
        1 -> db.runDiseaseReportsQuery(aspireId, TREATMENT_RECORD_TYPE, "", false, range, Dispatchers.IO).second
        else -> db.runLandReportsListsQuery(
            aspireId, start, end, false, report - 2, androidx.compose.runtime.mutableStateOf<Long?>(null) as k0.a1_2<Long?>, emptyList()
        ).second
    }
    val chart = model.chartList.map { (it.first?.toString() ?: "") to ((it.second as? Number)?.toDouble() ?: 0.0) }
    val groups = model.reportList.mapValues { it.value.size }
    return ReportResult(chart.sumOf { it.second }, chart, groups)
}

private fun format(calendar: Calendar): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)

/** The first day of the current dairy season (June 1). */
private fun seasonStart(): String {
    val now = Calendar.getInstance()
    val year = if (now.get(Calendar.MONTH) < Calendar.JUNE) now.get(Calendar.YEAR) - 1 else now.get(Calendar.YEAR)
    return "$year-06-01"
}

private fun isDate(text: String): Boolean = try {
    SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }.parse(text) != null && text.length == 10
} catch (e: Exception) {
    false
}

private fun number(value: Double): String = if (value == Math.floor(value)) value.toLong().toString() else String.format(Locale.US, "%.2f", value)
