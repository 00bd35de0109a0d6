package app.farmdetails

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.blocks.ApplicationBlockItem
import app.parsing.RecordPair
import app.sync4.DiaryViewModel
import app.sync4.MainViewModel

/** The farm's paddocks (route farm_list). */
object FarmDetails {
    @JvmStatic
    fun farmDetailsScreen(navController: i4.z_2, viewModel: DiaryViewModel, composer: k0.i_2?, changed: Int) {
        PaddockList(viewModel as MainViewModel) { paddock ->
            val name = paddock.name.orEmpty().replace("#", "hashEdData").replace("&", "amperSand")
            i4.o_2.l(navController, "elrinex_history?elrinex_id=${paddock.id}?ELRINEX_NAME=$name" +
                "?IS_ELRINEX_WITH_HOLDING=false?external_id=${paddock.externalGuid.orEmpty()}", null, 6)
        }
    }
}

/**
 * The selected farm's active paddocks by name, each handed to [onOpen] when pressed (farm_list: its
 * history, elrinex_history, with # and & in the name written as that route reads them back).
 */
@Composable
fun PaddockList(viewModel: MainViewModel, onOpen: (ApplicationBlockItem) -> Unit) {
    val paddocks = remember { mutableStateOf<List<RecordPair>>(emptyList()) }
    val farm = viewModel.farmAccounts.value.getOrNull(viewModel.selectedFarmIndex.value)?.farmAspireId ?: ""
    LaunchedEffect(farm) { viewModel.getDataFromLocalDB.refreshElrinexFromSmartStore(paddocks, farm) }
    Column {
        if (paddocks.value.isEmpty()) {
            Text("No paddocks")
        }
        for (pair in paddocks.value) {
            val paddock = pair.record as ApplicationBlockItem
            Button(onClick = { onOpen(paddock) }) { Text(paddock.name.orEmpty()) }
        }
    }
}
