/*
 * Reads every soup in the Farms table of the local store held by GetDataFromLocalDB, turns each
 * one into a record through IndividualRelationshipRecord.TYPE_KEY, and returns the successes and
 * failures split by partitionResults. A failure in the store query is rethrown as QueryException,
 * while a soup that fails to parse only becomes a failed entry in the result.
 */
package app.sync3

import app.dornera.ui.IndividualRelationshipRecord
import app.errors.QueryException
import results.PartitionedResults as QueryResult
import results.partitionResults
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import cp.i_2
import org.json.JSONArray

/** load all the existing farms on the device.  */
class AllFarmsLoader(
    private val localDb: GetDataFromLocalDB
) {
    suspend fun load() : QueryResult {
        val rows: JSONArray
        try {
            rows = this.localDb.store.q(
                i_2(
                "select {Farms:_soup} from {Farms} ",
                10000
            ), 0
            )
        } catch (e : Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }
        val parser = IndividualRelationshipRecord.TYPE_KEY
        val soups = JSONArray()
        var rowCount : Int
        var index = 0
        rowCount = rows.length()
        // Each row is a JSONArray of the selected columns; only column 0, the farm soup, is kept
        // for parsing.
        while (index < rowCount) {
            val row = rows.get(index) as JSONArray
            soups.put(row.get(0))
            ++index
        }
        val parsed = ArrayList<Result<*>>()
        index = soups.length()
        if (index >= 1) {
            rowCount = 0
            while (rowCount < index) {
                val soup = soups.getJSONObject(rowCount)
                // runCatching stops one bad soup from aborting the whole load by storing its
                // exception as a failed Result.
                parsed.add(runCatching { parser.parse(soup) })
                ++rowCount
            }
        }
        return partitionResults(parsed)
    }
}
