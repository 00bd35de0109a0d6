/*
 * Fetches history records for one farm and a list of date-range entries from the local database.
 * Only the result's records are published to resultData; anything else the result carries is
 * dropped.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import app.parsing.RecordPair
import com.application.dairy.diary.login.repo.GetDataFromLocalDB

internal class ElrinexHistoryLoader(
    private val localDb: GetDataFromLocalDB,
    private val scope: kotlinx.coroutines.CoroutineDispatcher,
    private val farmId: String, private val elrinexIds: List<AccessDateRangeData>,
    private val resultData: k0.a1_2<List<RecordPair>>
) {
    suspend fun load() {
        val result = localDb.runElrinexHistory(scope, farmId, elrinexIds)
        resultData.value = result.records

    }
}
