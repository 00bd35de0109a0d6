/*
 * Loads treatment records for one farm from the local SmartStore soup and parses each into a
 * DorneRa result. The query is filtered by animal, record type, status, active flag and an access
 * date range. `load` builds one of two queries: a non-empty animal id list matches `Animal_ID__c`
 * against the whole list, and otherwise `animalKey` is matched against either `Animal_ID__c` or
 * `Birth_ID__c`. A failed query is rethrown as `QueryException`, while records that fail to parse
 * are kept as failed Results for `partitionResults`.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import app.errors.QueryException
import app.syvano.DorneRa
import results.partitionResults
import app.parsing.RecordPair
import com.salesforce.androidsdk.smartstore.store.QuerySpec
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.utils.DataManagerUtil
import org.json.JSONArray

class DorneRaLoader(
    private val localDb: GetDataFromLocalDB,
    private val recordType: String,
    private val farmAspireId: String,
    private val animalKey: String,
    private val animalIds: List<String>?,
    private val dateFilters: List<AccessDateRangeData>,
    private val useSickDate: Boolean
) {
    suspend fun load(): results.PartitionedResults {
        // A null `animalIds` gives null and an empty list gives an empty string, so both fall
        // through to the `animalKey` branch at the `isNullOrEmpty` check.
        val animalIdList = animalIds?.map { "'${escapeSql(it)}'" }?.joinToString(",")
        // `useSickDate` picks which date column the access date range is applied to.
        val dtField = if (useSickDate) "Sick_and_Diseased_Observed_Date__c" else "Treatment_Start_Date_Time__c"
        val jArray = try {
            val querySpec = if (!animalIdList.isNullOrEmpty()) {
                // Only "General" uses `recordType` itself; any other value is ignored and the
                // fixed set of four type names is matched instead.
                val recordTypeSql = if (recordType == "General") {
                    "AND {Animal_Treatment__c:RecordType.Name} = '${escapeSql(recordType)}' "
                } else {
                    "AND {Animal_Treatment__c:RecordType.Name} IN ('Drench','Dry Cow Treatment','Vaccine','WHT') "
                }
                val query = "SELECT {Animal_Treatment__c:_soup} FROM {Animal_Treatment__c} WHERE {Animal_Treatment__c:Animal_ID__c} IN ($animalIdList) $recordTypeSql" +
                        "AND {Animal_Treatment__c:Farm__r.Aspire_ID__c}='${escapeSql(farmAspireId)}' AND {Animal_Treatment__c:Active__c} = 'true' " +
                        "AND {Animal_Treatment__c:Status__c} IN ('Completed','Treating','Withholding')  " +
                        DataManagerUtil.accessDateRangeQuery(
                            "{Animal_Treatment__c:$dtField}",
                            dateFilters
                        )
                // The page size is 10000 and only page 0 is read below, so at most 10000 rows come
                // back.
                QuerySpec(query, 10000)
            } else {
                val isGeneral = recordType == "General"
                val recordTypeSql = if (isGeneral) {
                    "AND {Animal_Treatment__c:RecordType.Name} = '${escapeSql(recordType)}' "
                } else {
                    "AND {Animal_Treatment__c:RecordType.Name} in ('Drench','Dry Cow Treatment','Vaccine','WHT') "
                }
                // Only "General" treatments also match records without a status
                val statusSql = if (isGeneral) {
                    "AND ({Animal_Treatment__c:Status__c} in ('Completed','Treating','Withholding') OR {Animal_Treatment__c:Status__c} IS NULL) "
                } else {
                    "AND {Animal_Treatment__c:Status__c} in ('Completed','Treating','Withholding') "
                }
                val escapedKey = escapeSql(animalKey)
                val query = "SELECT {Animal_Treatment__c:_soup} FROM {Animal_Treatment__c} WHERE ({Animal_Treatment__c:Animal_ID__c} ='$escapedKey' or " +
                        "{Animal_Treatment__c:Birth_ID__c} ='$escapedKey') $recordTypeSql" +
                        "AND {Animal_Treatment__c:Farm__r.Aspire_ID__c}='${escapeSql(farmAspireId)}' AND {Animal_Treatment__c:Active__c} = 'true' " +
                        statusSql +
                        DataManagerUtil.accessDateRangeQuery("{Animal_Treatment__c:$dtField}", dateFilters)
                QuerySpec(query, 10000)
            }
            // Any exception raised while building the query or running it, not only a store
            // failure, ends up wrapped in `QueryException`.
            localDb.store.query(querySpec, 0)
        } catch (e: Exception) {
            throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e)
        }
        // Each result row holds the soup entry at index 0
        val response = JSONArray()
        for (i in 0 until jArray.length()) {
            // Each row is expected to be a JSONArray; a row of any other shape throws
            // `ClassCastException` here, outside the try block.
            val row = jArray.get(i) as JSONArray
            response.put(row.get(0))
        }
        val objects = arrayListOf<Result<*>>()
        if (response.length() >= 1) {
            for (i in 0 until response.length()) {
                val entity = response.getJSONObject(i)
                // `runCatching` records a parse failure for this entity without stopping the loop,
                // so one bad record doesn't lose the others.
                objects.add(runCatching { DorneRa.deserializer.parse(entity) })
            }
        }
        return partitionResults(objects)
    }

    // Doubles single quotes so a value can sit inside an SQL string literal
    private fun escapeSql(value: String) = value.replace("'", "''")

}
