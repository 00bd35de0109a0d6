package com.application.dairy.diary.login.repo

import app.sync3.FarmerFeedDocketQueryContinuation
import app.sync3.FetchCustomAgriProducts
import app.sync3.FetchDiagnosesByGuid
import app.sync3.ElrinexHistoryBuilder3
import app.sync3.ElrinexHistoryFetcher
import app.sync3.ElrinexHistoryMerger
import app.sync3.ElrinexHistoryQuery
import app.sync3.FenmeVexQuery
import app.sync3.SalesDocumentQuery
import com.application.dairy.diary.utils.AccessDateRangeData
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetDataFromLocalDB {

    /**
     * Each query object is passed as the withContext block, so it runs on the given dispatcher and
     * the caller suspends until it returns.
     */
    suspend fun runFetchDiagnosticsById(scope: CoroutineDispatcher, documentId: String) = withContext(scope, FetchDiagnosesByGuid(this, documentId))

    suspend fun runGetCustomProduct(scope: CoroutineDispatcher, productId: String) = withContext(scope, FetchCustomAgriProducts(this, productId))

    suspend fun runGetSalesDocumentRecord(
        scope: CoroutineDispatcher,
        farmId: String,
        documentId: String,
        externalDocumentId: String,
        scopeDetails: List<AccessDateRangeData>
    ) = withContext(scope, FenmeVexQuery(this, farmId, documentId,externalDocumentId, scopeDetails))

    suspend fun runElrinexSummary(scope: CoroutineDispatcher, farmId: String, seasonId: String, elrinexId: String, scopeDetails: List<AccessDateRangeData>) =
        withContext(scope, ElrinexHistoryBuilder3(this, farmId, seasonId, elrinexId, scopeDetails))

    suspend fun runElrinexHistory(scope: CoroutineDispatcher, farmId: String, scopeDetails: List<AccessDateRangeData>) =
        withContext(scope, ElrinexHistoryMerger(this, farmId, scopeDetails))

    private suspend fun runElrinexHistoryOG(scope: CoroutineDispatcher, farmId: String, scopeDetails: List<AccessDateRangeData>) =
        withContext(scope, ElrinexHistoryFetcher(this, farmId, scopeDetails))

    // The query takes the elrinex id before the season id.
    private suspend fun runElrinexHistorySummary(scope: CoroutineDispatcher, farmId: String, seasonId: String, elrinexId: String, scopeDetails: List<AccessDateRangeData>) =
        withContext(scope, ElrinexHistoryQuery(this, farmId, elrinexId, seasonId, scopeDetails))


    suspend fun runGetSalesDocumentRecords(
        scope: CoroutineDispatcher,
        farmId: String,
        scopeDetails: List<AccessDateRangeData>
    ) = withContext(scope, FarmerFeedDocketQueryContinuation(this, farmId, scopeDetails))


    suspend fun runSyncSalesDocumentRecords(
        scope: CoroutineDispatcher,
        farmId: String,
        recordsFound: List<String>
    ) = withContext(scope, SalesDocumentQuery(recordsFound,this))


    /**
     * Hour of day is read in the device's default time zone, so the same timestamp can give a
     * different rank on devices in other zones. Only the hour counts: 14:00 and 14:59 both give 3.
     */
    fun toSortByHours(timestamp: Long): Int {
        val sdf = Calendar.getInstance()
        sdf.timeInMillis = timestamp

        // Ranks run 0h, 6h, 14h, 12h, 22h as 1 to 5, so 14h ranks before 12h. Every other hour
        // gives 0 and sorts alongside the rest.
        return when (sdf.get(Calendar.HOUR_OF_DAY)) {
            22 -> 5
            14 -> 3
            12 -> 4
            6 -> 2
            0 -> 1
            else -> 0
        }
    }
}
