/*
 * Returns up to ten distinct non-blank mob names from the farm's active Animal_Treatment__c
 * records that are not locally deleted, sorted case-insensitively. It uses the same row handling
 * as the feed mob names query, but reads treatment records ordered by LastModifiedDate.
 */
package app.sync3

import app.errors.QueryException
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import org.json.JSONArray

class MobNamesQuery(
    private val localDb: GetDataFromLocalDB,
    private val farmId: String
) {
    suspend fun load(): ArrayList<String> {
        val sql =
            "select DISTINCT {Animal_Treatment__c:Mob_Name__c} from {Animal_Treatment__c} " +
                "where  {Animal_Treatment__c:Farm__r.Aspire_ID__c} = '${sqlLiteral(farmId)}' and {Animal_Treatment__c:Mob_Name__c} != '' " +
                "and {Animal_Treatment__c:Active__c} = 'true' and " +
                "({Animal_Treatment__c:__locally_deleted__}= 'false' OR {Animal_Treatment__c:__locally_deleted__} IS NULL) " +
                "GROUP BY {Animal_Treatment__c:LastModifiedDate} order by {Animal_Treatment__c:LastModifiedDate} DESC LIMIT 10"
        val results = try {
            localDb.store.q(cp.i_2(sql, 10000), 0)
        } catch (e: Exception) {
            throw QueryException("Failed to runMobListQuery", e)
        }
        val localMobList = ArrayList<String>()
        for (i in 0 until results.length()) {
            // A row prints as "[null]" when its only value is JSON null, and such rows add
            // nothing, as do null rows.
            if (results[i] != null && results[i].toString() != "[null]") {
                localMobList.add((results[i] as JSONArray)[0].toString())
            }
        }
        // Sorting runs after the SQL limit, so it puts only the ten newest names into alphabetical
        // order.
        localMobList.sortWith(
            String.CASE_INSENSITIVE_ORDER
        )
        return localMobList
    }

    private fun sqlLiteral(value: String): String = value.replace("'", "''")
}
