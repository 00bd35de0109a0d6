/*
 * Shows the selected farm's feed dockets and the My Farm menu as columns of buttons. The docket
 * list passes a remembered state holder to the view model's SmartStore refresh and draws whatever
 * that holder holds. Each button hands navController and a route text to i4.o_2.l.
 */
package app.myfarm

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.invoice.InvoiceRecord
import app.parsing.RecordPair
import app.sync4.DiaryViewModel
import app.sync4.MainViewModel
import kotlinx.coroutines.Dispatchers

/** The farm's imported feed dockets (route feed_docket_list). */
object MyFarmScreen {
    /** Each docket (a Sales_Document__c of the farm other than the farmer's own photo dockets) opens feed_Docket. */
    @JvmStatic
    fun myFarmScreen(navController: i4.z_2, viewModel: DiaryViewModel, composer: k0.i_2?, changed: Int) {
        // Casts the DiaryViewModel to MainViewModel, which throws ClassCastException for any other
        // kind; the composer and flags are not used.
        FeedDocketList(navController, viewModel as MainViewModel)
    }
}

@Composable
private fun FeedDocketList(navController: i4.z_2, viewModel: MainViewModel) {
    val byType = remember { mutableStateOf<HashMap<String, List<Any>>?>(null) }
    // Empty text when the selected index is outside farmAccounts or the farm has no Aspire id.
    val farm = viewModel.farmAccounts.value.getOrNull(viewModel.selectedFarmIndex.value)?.farmAspireId ?: ""
    // Keyed on farm, so picking another farm cancels the running refresh and starts a new one.
    LaunchedEffect(farm) {
        viewModel.getDataFromLocalDB.refreshSalesDocumentSmartStore(Dispatchers.IO, byType, farm, viewModel.userAccessStartDates.value[farm] ?: emptyList())
    }
    // While byType is still null, orEmpty yields no entries and "No feed dockets" shows. Every
    // value under the remaining keys must be a RecordPair holding an InvoiceRecord.
    val dockets = byType.value.orEmpty().filterKeys { it != "Farmer Feed Docket" }.values.flatten()
        .map { (it as RecordPair).record as InvoiceRecord }
    Column {
        if (dockets.isEmpty()) {
            Text("No feed dockets")
        }
        for (docket in dockets) {
            // A null name, invoice date or source system becomes empty text, so the route holds,
            // for example, delivery_reference= with nothing after it.
            Button(onClick = {
                i4.o_2.l(navController, "feed_Docket?sales_document_id=${docket.id}?delivery_reference=${docket.name.orEmpty()}" +
                    "?invoice_date=${docket.invoiceDate.orEmpty()}?distributor=${docket.sourceSystem.orEmpty()}", null, 6)
            }) { Text(docket.invoiceDate.orEmpty() + " " + docket.name.orEmpty()) }
        }
    }
}

/** The My Farm tab (TabScreenContent screen 2): the farm's documents, paddocks, actions, dockets and products. */
@Composable
fun MyFarmMenu(navController: i4.z_2) {
    Column {
        for ((label, route) in listOf(
            "Food Safety Procedures" to "farm_fsp",
            "Elrinex Management" to "farm_elrinex",
            "Farm Details" to "farm_list",
            "FEP Actions" to "fep_list",
            "Feed Dockets" to "feed_docket_list",
            "Your Products" to "custom_product_list",
        )) {
            Button(onClick = { i4.o_2.l(navController, route, null, 6) }) { Text(label) }
        }
    }
}
