/*
 * Loads the Recording_Page__c soups for one FDR id from SmartStore and parses each one with
 * RecordingPage.JSON_HELPER. Only the first page of up to 10000 rows is read, and query failures
 * are rethrown as SmartStoreOperationException. Each parse outcome is wrapped in a Result before
 * partitionResults receives the list.
 */
package app.sync3

import app.syvano.RecordingPage
import results.partitionResults
import app.repo.SmartStoreOperationException
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.salesforce.androidsdk.smartstore.store.QuerySpec
import org.json.JSONArray
import org.json.JSONObject

class RecordingPagesLoader(
    private val localDb: GetDataFromLocalDB,
    private val fdrId: String?,
) {
    suspend operator fun invoke(): results.PartitionedResults {
        // Quotes are doubled for SQL. A null fdrId puts the text null into the literal, so rows
        // whose FDR_ID__c equals that text would match.
        val sql = "SELECT {Recording_Page__c:_soup}" +
                " FROM {Recording_Page__c}" +
                " WHERE {Recording_Page__c:FDR_ID__c}" +
                " ='${fdrId?.replace("'", "''")}'"


        val results = try {
            localDb.store.query(QuerySpec.buildSmartQuerySpec(sql, 10000), 0)
        } catch (e: Exception) {
            throw SmartStoreOperationException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }

        // Each result row holds the soup in its first column
        val soups = JSONArray()
        for (i in 0 until results.length()) {
            soups.put((results.get(i) as JSONArray).get(0))
            for (j in 0 until soups.length()) {
                soups.getJSONObject(j)
            }
        }

        val parsed = ArrayList<Result<*>>()
        for (i in 0 until soups.length()) {
            val soup: JSONObject = soups.getJSONObject(i)
            parsed.add(runCatching { RecordingPage.JSON_HELPER.parse(soup) })
        }

       return partitionResults(parsed)
    }
}
