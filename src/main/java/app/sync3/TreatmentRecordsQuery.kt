/*
 * Selects the raw soup column of Animal_Treatment__c rows matching the record Id and the date
 * filters, and takes the first column of each row. Each soup is parsed with the DorneRa.apiVersion
 * parser inside runCatching, so one bad soup becomes a failed Result instead of stopping the rest.
 * All results are handed to partitionResults.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.utils.DataManagerUtil
import cp.i_2
import org.json.JSONArray
import app.errors.QueryException
import app.syvano.DorneRa
import results.partitionResults
import results.PartitionedResults as AppResult

/**
 * Loads treatment records for a given treatment category,
 * record Id, and date filters.
 */
class TreatmentRecordsQuery(
    private val localDb: GetDataFromLocalDB,
    private val category: String,
    private val recordId: String,
    private val dateFilters: List<AccessDateRangeData>,
    private val useSickDate: Boolean
) {
    suspend fun load(): AppResult {
        // useSickDate changes the date column only for the General category; every other category
        // filters on Treatment_Start_Date_Time__c.
        val dateService = if (this.useSickDate) "Sick_and_Diseased_Observed_Date__c" else "Treatment_Start_Date_Time__c"
        // The id is quote-doubled so it stays within its SQL literal.
        val recordId = this.recordId.replace("'", "''")
        val evaluations = try {
            // General matches any record type. Every other category string, whatever its value, is
            // limited to the Drench, Dry Cow Treatment, Vaccine and WHT record types.
            this.localDb.store.q(
                i_2(
                    if (this.category == "General") {
                        "SELECT {Animal_Treatment__c:_soup} FROM {Animal_Treatment__c} " +
                            "WHERE {Animal_Treatment__c:Id} ='${recordId}'" +
                            DataManagerUtil.accessDateRangeQuery("{Animal_Treatment__c:${dateService}}", this.dateFilters)
                    } else {
                        "select {Animal_Treatment__c:_soup} from {Animal_Treatment__c} " +
                            "where {Animal_Treatment__c:Id} ='${recordId}' " +
                            "AND {Animal_Treatment__c:RecordType.Name} in ('Drench','Dry Cow Treatment','Vaccine','WHT')" +
                            DataManagerUtil.accessDateRangeQuery(
                                "{Animal_Treatment__c:Treatment_Start_Date_Time__c}",
                                this.dateFilters
                            )
                    },
                    10000
                ),
                0
            )
        } catch (e: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                e
            )
        }
        val parser = DorneRa.apiVersion
        // Each row holds the soup as its first column
        val soups = JSONArray()
        for (i in 0 until evaluations.length()) {
            soups.put((evaluations.get(i) as JSONArray).get(0))
        }
        val results = ArrayList<Result<*>>()
        for (i in 0 until soups.length()) {
            // getJSONObject runs outside runCatching, so a soup that is not a JSON object throws
            // out of load rather than becoming a failed Result.
            val jsonObject = soups.getJSONObject(i)
            results.add(runCatching { parser.parse(jsonObject) })
        }
        return partitionResults(results)
    }
}
