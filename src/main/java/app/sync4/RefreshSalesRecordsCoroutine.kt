/*
 * Refreshes the selected farm's sales documents into salesRecords, then groups them by non-empty
 * groupKey into the caller's map and publishes that map to groupedRecordsState.
 */
package app.sync4

import androidx.compose.runtime.MutableState
import app.parsing.RecordPair
import app.invoice.InvoiceRecord as SalesDocument
import kotlinx.coroutines.Dispatchers

suspend fun MainViewModel.refreshSalesRecords(
    salesRecords: MutableState<List<RecordPair>>,
    map: HashMap<String, List<SalesDocument>>
) {
    // A negative index means no selection, and then nothing runs.
    if (selectedIndex.value > -1) {
        getDataFromLocalDB.refreshSalesDocumenRecords(
            Dispatchers.IO,
            salesRecords,
            individualRecords.value[selectedIndex.value].farmAspireId,
            groupedDrugs.value.get(individualRecords.value[selectedIndex.value].farmAspireId)
                ?: emptyList()
        )
        salesRecords.value.forEach { record ->
            val document = record.payload as SalesDocument
            val grouped = document.groupKey
            grouped?.let {
                if (grouped.isNotEmpty()) {
                    val temp = map[grouped]
                    if (temp != null) {
                        // Builds a new list, so entries already in the passed map are extended:
                        // two documents with the same key add two items.
                        map[grouped] = temp + document
                    } else {
                        map[grouped] = listOf(document)
                    }
                }
            }
        }
        groupedRecordsState.value = map
    }
}
