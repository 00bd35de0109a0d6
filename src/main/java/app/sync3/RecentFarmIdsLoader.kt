/*
 * Returns as strings the Farm__c value of each Farms soup entry created at or after a cutoff taken
 * from sinceTimestamp. Query failures are rethrown as QueryException with the cause attached.
 */
package app.sync3

import app.errors.QueryException
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import org.json.JSONArray

internal class RecentFarmIdsLoader(
    private val localDb: GetDataFromLocalDB,
    private val sinceTimestamp: Long
) {
    suspend fun load(): List<String> {
        val jsonArray = try {
            // The cutoff is 10,000 below sinceTimestamp, so sinceTimestamp = 50,000 matches
            // entries created at 40,000 or later.
            val smartSql =
                "SELECT {Farms:Farm__c} FROM {Farms} WHERE {Farms:_soupCreatedDate} >= ${sinceTimestamp - 10_000L}"
            val querySpec = cp.i_2(smartSql, 10000)
            localDb.store.q(querySpec, 0)
        } catch (
            e: Exception
        ) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }

        // Each row is a one-column array, and its first value is converted with toString.
        val farmIdsExtracted = List(
            jsonArray.length(),
            {
                (jsonArray[it] as JSONArray)[0].toString()
            } // This returns a List<String>
        )
        return farmIdsExtracted
    }
}
