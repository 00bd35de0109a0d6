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
import app.sync4.AnimalReport
import app.sync4.MainViewModel
import app.sync4.OverallReportsTotal
import app.sync4.ReportLauncher
import app.sync4.ReportTotalsLoader
import com.application.dairy.diary.utils.AccessDateRangeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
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
 * selected farm, from the records kept on the device: the drugs used (animals treated with each)
 * and the diseases (animals with each), through ReportLauncher, and the land applications of feed
 * and fertiliser (amounts by product), through ReportTotalsLoader; each as its total and its
 * chart's bars.
 */
@Composable
fun ReportsScreen(navController: i4.z_2, viewModel: MainViewModel) {
    val report = remember { mutableStateOf(0) }
    val start = remember { mutableStateOf(seasonStart()) }
    val end = remember { mutableStateOf(format(Calendar.getInstance())) }
    // the treatment reports' rows, the records under each and the animals in all (-1 until read)
    val rows = remember { mutableStateOf(mutableListOf<AnimalReport>()) }
    val groups = remember { mutableStateOf(emptyList<OverallReportsTotal>()) }
    val animals = remember { mutableStateOf(-1) }
    val landResult = remember { mutableStateOf<ReportResult?>(null) }
    val loading = remember { mutableStateOf(false) }
    val farm = viewModel.farmAccounts.value.getOrNull(viewModel.selectedFarmIndex.value)
    LaunchedEffect(report.value, start.value, end.value, farm, viewModel.syncTrigger.value) {
        animals.value = -1
        landResult.value = null
        loading.value = false
        if (farm == null || !viewModel.hasRepositories || !isDate(start.value) || !isDate(end.value)) return@LaunchedEffect
        loading.value = true
        // the reports read the farm's records within the chosen dates (to the end of the last day)
        val aspireId = farm.farmAspireId ?: ""
        viewModel.reportRanges.value = mapOf(aspireId to listOf(AccessDateRangeData(aspireId, start.value, end.value + "T23:59:59.000+0000")))
        if (report.value < 2) {
            // off the main thread: the launcher waits a moment before it starts the report job
            withContext(Dispatchers.Default) { ReportLauncher(report.value, rows, animals, groups, viewModel, TREATMENT_RECORD_TYPE, "", false).invoke() }
        } else {
            val land = mutableStateOf(Pair(0, ReportsModel()))
            val total = mutableStateOf(0.0)
            ReportTotalsLoader(report.value - 2, land, mutableStateOf(0), total, viewModel, start.value, end.value, false).load()
            val model = land.value.second
            landResult.value = ReportResult(total.value, model.chartList.map { (it.first?.toString() ?: "") to ((it.second as? Number)?.toDouble() ?: 0.0) },
                model.reportList.mapValues { it.value.size })
        }
    }
    val shown = if (report.value >= 2) landResult.value else if (animals.value < 0) null
        else ReportResult(animals.value.toDouble(), rows.value.map { it.name to it.animals.toDouble() }, groups.value.associate { it.name to it.records })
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
        when {
            farm == null -> Text("Choose a farm to see its reports.")
            shown == null -> Text(if (loading.value) "Loading the report" else "Enter the dates as yyyy-mm-dd.")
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
