/*
 * Loads sales document records for one farm and a list of record ids from the local database, then
 * publishes only the pairs whose record is an InvoiceRecord.
 */
package app.sync3

import app.parsing.RecordPair
import app.invoice.InvoiceRecord as SalesDocument
import com.application.dairy.diary.login.repo.GetDataFromLocalDB

internal class SalesDocumentSyncCollector(
    private val localDb: GetDataFromLocalDB,
    private val scope: kotlinx.coroutines.CoroutineDispatcher,
    private val farmId: String,
    private val recordList: List<String>,
    private val resultData: k0.a1_2<List<RecordPair>>
) {
    
    suspend fun load() {

        val result = localDb.runSyncSalesDocumentRecords(scope, farmId, recordList)
        val mappedMessages = result.errors.mapNotNull { it.message }
        // The pairs themselves are kept here, whereas FarmUserSettingsLoader unwraps each pair to
        // its record.
        resultData.value = result.records.filter({ it.record is SalesDocument })
    }
}
