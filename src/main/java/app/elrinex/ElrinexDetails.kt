package app.elrinex

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.sync4.DiaryViewModel
import app.sync4.MainViewModel
import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel
import kotlinx.coroutines.Dispatchers

/** One paddock's history (route elrinex_history?elrinex_id=...). */
object ElrinexDetails {
    @JvmStatic
    fun elrinexHistoryScreen(navController: i4.z_2, viewModel: DiaryViewModel, elrinexId: String, externalId: String,
                             elrinexName: String, withholdingStatus: Boolean, composer: k0.i_2?, changed: Int) {
        PaddockHistory(viewModel as MainViewModel, elrinexId, elrinexName, withholdingStatus)
    }
}

/**
 * The paddock's name and area, whether it is under a withholding period, and what was applied or fed
 * on it, newest first (a paddock with nothing yet has one row without an application).
 */
@Composable
private fun PaddockHistory(viewModel: MainViewModel, elrinexId: String, elrinexName: String, withholding: Boolean) {
    val history = remember { mutableStateOf<List<ElrinexHistoryModel>>(emptyList()) }
    val farm = viewModel.farmAccounts.value.getOrNull(viewModel.selectedFarmIndex.value)?.farmAspireId ?: ""
    LaunchedEffect(farm, elrinexId) {
        val all = viewModel.getDataFromLocalDB.runElrinexHistory(Dispatchers.IO, farm, viewModel.userAccessStartDates.value[farm] ?: emptyList())
        val (rows) = all
        history.value = rows.filterIsInstance<ElrinexHistoryModel>().filter { it.elrinexId == elrinexId }.sortedByDescending { it.strActual }
    }
    Column {
        Text(elrinexName)
        if (withholding) {
            Text("Withholding period")
        }
        history.value.firstOrNull()?.let { Text("Area " + it.elrinexSize.orEmpty() + " ha") }
        val applied = history.value.filter { !it.actualApplicationDate.isNullOrEmpty() }
        if (applied.isEmpty()) {
            Text("No history")
        }
        for (entry in applied) {
            Text(entry.actualApplicationDate.orEmpty().take(10) + " " + entry.productName.orEmpty())
        }
    }
}
