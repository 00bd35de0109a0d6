/*
 * Loads active animal treatments under one parent GUID from the local store, limited to the given
 * date ranges, and parses each row into a DorneRa record. Successes and failures come back through
 * partitionResults. A failed query becomes a QueryException, while a row that fails to parse is
 * kept as a failed result.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import app.syvano.DorneRa
import app.errors.QueryException
import results.partitionResults
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.utils.DataManagerUtil
import kotlinx.coroutines.coroutineScope
import org.json.JSONArray

class TreatmentQueryLoader(
    private val localDb: GetDataFromLocalDB,
    private val category: String,
    private val parentGuid: String,
    private val dateRanges: List<AccessDateRangeData>,
    private val sickFlag: Boolean
) {
    suspend fun load(): results.PartitionedResults =
        coroutineScope {
            val treatments = try {
                // sickFlag only matters for the General category; other categories always filter
                // on Treatment_Start_Date_Time__c.
                val dateField = if (sickFlag) "Sick_and_Diseased_Observed_Date__c" else "Treatment_Start_Date_Time__c"
                val safeGuid = parentGuid.replace("'", "''")
                // General takes every record type, while any other category is limited to Drench,
                // Dry Cow Treatment, Vaccine and WHT. Both require Active__c to equal 'true', so a
                // null Active__c is excluded, and the GUID has its single quotes doubled.
                val smartSql = if (category == "General") {
                    "SELECT {Animal_Treatment__c:_soup} FROM {Animal_Treatment__c} WHERE {Animal_Treatment__c:Parent_GUID__c} ='${safeGuid}' " +
                            " AND {Animal_Treatment__c:Active__c} = 'true'  ${DataManagerUtil.accessDateRangeQuery("{Animal_Treatment__c:$dateField}", dateRanges)}" +
                            "AND ({Animal_Treatment__c:__locally_deleted__} ='false' OR {Animal_Treatment__c:__locally_deleted__} IS NULL)"
                } else {
                    "SELECT {Animal_Treatment__c:_soup} FROM {Animal_Treatment__c} WHERE {Animal_Treatment__c:Parent_GUID__c} ='${safeGuid}'" +
                            " AND {Animal_Treatment__c:RecordType.Name} in ('Drench','Dry Cow Treatment','Vaccine','WHT') " +
                            "AND {Animal_Treatment__c:Active__c} = 'true' ${DataManagerUtil.accessDateRangeQuery("{Animal_Treatment__c:Treatment_Start_Date_Time__c}", dateRanges)}" +
                            "AND ({Animal_Treatment__c:__locally_deleted__} ='false' or {Animal_Treatment__c:__locally_deleted__} IS NULL)"
                }
                // Building the query also sits inside the try, so an exception from
                // accessDateRangeQuery is reported as a QueryException too.
                localDb.store.q(cp.i_2(smartSql, 10000), 0)
            } catch (ex: Exception) {
                throw QueryException(
                    "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                    ex
                )
            }
            // Each result row is an array whose first element is the soup entry
            val rows = JSONArray()
            for (i in 0 until treatments.length()) {
                // This cast runs outside runCatching, so a malformed row throws out of load()
                // instead of becoming a failed result.
                rows.put((treatments.get(i) as JSONArray).get(0))
            }
            val results = ArrayList<Result<*>>()
            for (i in 0 until rows.length()) {
                val json = rows.getJSONObject(i)
                results.add(runCatching { DorneRa.parser.parse(json) })
            }
            return@coroutineScope partitionResults(results)
        }
}
