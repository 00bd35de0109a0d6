/*
 * Loads up to 1000 of the farm's active Animal_Treatment__c records that are not locally deleted
 * and fall within the access date ranges, newest modification first, and parses each into a
 * DorneRa result. The check recordType == "General" switches three things together: the date
 * column used for the range, an equality match on the record type name, and an extra rule that the
 * observed date and the outcome are both set. Any other recordType is used as an IN list.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import app.syvano.DorneRa
import app.errors.QueryException
import results.PartitionedResults as QueryResult
import results.buildQueryResult
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.utils.DataManagerUtil
import org.json.JSONArray

class RepoObjectsRefresh(
    private val recordType: String,
    private val farmId: String,
    private val dateRanges: List<AccessDateRangeData>,
    private val localDb: GetDataFromLocalDB
) {
    suspend fun refresh(): QueryResult {
        // General records are dated by when sickness was observed and all others by treatment
        // start, e.g. "General" ranges on Sick_and_Diseased_Observed_Date__c.
        val treatmentDateType = if ((recordType == "General")) {
            "Sick_and_Diseased_Observed_Date__c"
        } else {
            "Treatment_Start_Date_Time__c"
        }
        var sqlSelectString =
            "SELECT {Animal_Treatment__c:_soup} FROM {Animal_Treatment__c} "
        sqlSelectString += if (recordType == "General") {
            "WHERE {Animal_Treatment__c:RecordType.Name} = '${sqlLiteral(recordType)}' "
        } else {
            "WHERE {Animal_Treatment__c:RecordType.Name} IN $recordType\n "
        }
        val treatmentDateRangeQuery =
            DataManagerUtil.accessDateRangeQuery("{Animal_Treatment__c:$treatmentDateType}", dateRanges)
        sqlSelectString += "AND {Animal_Treatment__c:Farm__r.Aspire_ID__c} = '${sqlLiteral(farmId)}' " +
            "AND {Animal_Treatment__c:Active__c} = 'true'  $treatmentDateRangeQuery AND " +
            "({Animal_Treatment__c:__locally_deleted__} = 'false' OR " +
            "{Animal_Treatment__c:__locally_deleted__} IS NULL) "
        // General records that lack either an observed date or an outcome are excluded.
        sqlSelectString +=
            if (recordType == "General") {
                "AND {Animal_Treatment__c:Sick_and_Diseased_Observed_Date__c} IS NOT NULL AND {Animal_Treatment__c:Sick_and_Diseased_Outcome__c} IS NOT NULL "
            } else ""
        // Newest changes come first, and the limit caps the parse work at 1000 rows.
        sqlSelectString += "ORDER BY {Animal_Treatment__c:LastModifiedDate} desc limit 1000"
        val results = try {
            localDb.store.q(cp.i_2(sqlSelectString, 10000), 0)
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }
        val deserializer = DorneRa.parser
        // Each result row is a one-element array holding the soup entry.
        val jsonObjects = JSONArray()
        for (i in 0 until results.length()) {
            jsonObjects.put((results[i] as JSONArray)[0])
        }
        val records = (0 until jsonObjects.length()).map { i ->
            val jsonObject = jsonObjects.getJSONObject(i)
            runCatching { deserializer.parse(jsonObject) }
        }
        return buildQueryResult(records)
    }

    private fun sqlLiteral(value: String): String = value.replace("'", "''")
}
