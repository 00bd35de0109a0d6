/*
 * Loads every Farm_Season__c soup entry stored for the given farm, parses each one into a
 * FarmSeasonRecord through its TYPE_KEY, and passes the per-record outcomes to partitionResults. A
 * failing query becomes a QueryException, while parse errors stay in the list as failed results.
 */
package app.sync3

import results.partitionResults

import app.dornera.ui.FarmSeasonRecord
import app.errors.QueryException
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import cp.i_2
import org.json.JSONArray

class FarmSeasonLoader (
    val localDb:GetDataFromLocalDB,

    val farmId:String
        ){
    suspend fun run(): results.PartitionedResults{
        val entries = try {
            // Quotes are doubled so the farm id stays inside its SQL string literal
            val safeFarmId = farmId.replace("'", "''")
            val query="select {Farm_Season__c:_soup} from {Farm_Season__c} where {Farm_Season__c:Farm__r.Aspire_ID__c}='$safeFarmId'"
            localDb.store.q(i_2(query,10000), 0)
        }
        catch(e:Exception){
            throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",e)
        }
        // Each row holds the soup entry in its first column
        val soups = JSONArray()
        for (i in 0 until entries.length()) {
            soups.put((entries.get(i) as JSONArray).get(0))
        }
        val results = ArrayList<Result<*>>()
        for (i in 0 until soups.length()) {
            val json = soups.getJSONObject(i)
            // runCatching stops one soup that cannot be parsed from aborting the load, and its
            // exception is kept as a failed Result.
            results.add(runCatching { FarmSeasonRecord.TYPE_KEY.parse(json) })
        }
        return partitionResults(results)
    }
}
