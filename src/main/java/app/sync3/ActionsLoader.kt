/*
 * Loads the active Actions__c soups of one farm from SmartStore and parses each one into an
 * Actions record. invoke builds the query, reads only the first result page of up to 10000 rows,
 * and wraps any query failure as SmartStoreOperationException. Each soup's parse outcome is kept
 * as a Result, so one bad soup does not stop the others before the list goes to collectRecords.
 */
package app.sync3

import results.PartitionedResults
import results.partitionResults as collectRecords
import com.application.dairy.diary.elrinex.model.Actions
import app.errors.QueryException as SmartStoreOperationException
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.salesforce.androidsdk.smartstore.store.QuerySpec
import org.json.JSONArray
import org.json.JSONObject

class ActionsLoader(
    private val localDb: GetDataFromLocalDB,
    private val farmAspireId: String,
) {
    suspend operator fun invoke(): PartitionedResults {
        // Single quotes in farmAspireId are doubled so the value stays one SQL string literal,
        // e.g. a'b becomes a''b.
        val sql = "SELECT {Actions__c:_soup} from" +
                " {Actions__c} WHERE {Actions__c:Farm__r.Aspire_ID__c}" +
                " = '${farmAspireId.replace("'", "''")}' AND" +
                " {Actions__c:Active__c} = 'true' "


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
        }

        val parsed = ArrayList<Result<Any?>>()
        for (i in 0 until soups.length()) {
            val soup: JSONObject = soups.getJSONObject(i)
            parsed.add(runCatching { Actions.deserializer.parse(soup) })
        }

       return collectRecords(parsed)
    }
}
