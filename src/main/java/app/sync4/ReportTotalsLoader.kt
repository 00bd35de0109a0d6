/*
 * Loads one of four farm reports from the local smart store into itemsState and sums its chart
 * values into totalState. The work runs between EnableFlagAltCoroutine and
 * DisableFlagAltCoroutine, both on the main dispatcher. The phase picks the reader, and the farm
 * comes from the view model's selected index into its individual records. The disable step sits in
 * finally, so it runs even when loading throws.
 */
package app.sync4

import androidx.compose.runtime.MutableState
import app.farm.ui.ReportsModel
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportTotalsLoader(
    private val phase: Int,
    private val itemsState: MutableState<Pair<Int, ReportsModel>>,
    private val filterState: MutableState<Int>,
    private val totalState: MutableState<Double>,
    private val viewModel: MainViewModel,
    private val reportKey: String,
    private val period: String,
    private val refreshFlag: Boolean
) {

    suspend fun load() {
        try {
            withContext(Dispatchers.Main) { EnableFlagAltCoroutine(viewModel, null).invokeSuspend(Unit) }
            // Only phases 0..3 load a report; any other phase just recomputes the total
            if (phase in 0..3) {
                val dataFromLocalDB: GetDataFromLocalDB = viewModel.getDataFromLocalDB
                val farms = viewModel.individualRecords.value
                val idx = viewModel.selectedIndex.value
                val farmId = farms[idx].farmAspireId
                // A farm with no entry in the reports map gets an empty list, not null.
                val reports = viewModel.reportsByFarmId.value[farmId] ?: emptyList()
                // Each reader takes the count it sets when nothing matched (filterState) before the report (itemsState).
                when (phase) {
                    0 -> dataFromLocalDB.getGrownAndGazedReportsFromSmartStore(Dispatchers.IO, farmId, filterState as k0.a1_2<Any?>, reportKey, period, refreshFlag, itemsState as k0.a1_2<Any?>, reports)
                    1 -> dataFromLocalDB.getHarvestedAndGrownReportsFromSmartStore(Dispatchers.IO, farmId, filterState as k0.a1_2<Any?>, reportKey, period, refreshFlag, itemsState as k0.a1_2<Any?>, reports)
                    2 -> dataFromLocalDB.getBroughtOnFarmAndFedReportsFromSmartStore(Dispatchers.IO, farmId, filterState as k0.a1_2<Any?>, reportKey, period, refreshFlag, itemsState as k0.a1_2<Any?>, reports)
                    3 -> dataFromLocalDB.getFertiliserReportsFromSmartStore(Dispatchers.IO, farmId, filterState as k0.a1_2<Any?>, reportKey, period, refreshFlag, itemsState as k0.a1_2<Any?>, reports)
                }
            }
            // Adds up the second value of every chart pair as a Double, so each one must be a
            // Number. For example, pairs (a, 2) and (b, 3.5) give 5.5, and an empty list gives
            // 0.0. For phases outside 0..3, this totals whatever report itemsState already holds.
            var sum = 0.0
            val pairs = itemsState.value.second.chartList
            for (pair in pairs) sum += (pair.second as Number).toDouble()
            totalState.value = sum
        } finally {
            withContext(Dispatchers.Main) { DisableFlagAltCoroutine(viewModel, null).invokeSuspend(Unit) }
        }
    }
}
