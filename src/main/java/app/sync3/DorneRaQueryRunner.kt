/*
 * Looks up treatment records in the local SmartStore soup for a set of animal IDs and turns them
 * into DorneRa objects. invoke builds a SmartSQL query from the IDs, farm, record type and date
 * ranges, and runs it once. It then unwraps each result row, parses each entry with
 * DorneRa.deserializer and returns the parsed records that partitionResults yields.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import app.syvano.DorneRa
import app.errors.QueryException
import results.partitionResults
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.utils.DataManagerUtil
import org.json.JSONArray

class DorneRaQueryRunner(private val ids: List<String>, private val externalGuid: String?, private val dateRanges: List<AccessDateRangeData>, private val recordTypeName: String, private val farmAspireId: String, private val db: GetDataFromLocalDB) {
    suspend operator fun invoke() : List<DorneRa>{
        // Single quotes are doubled so values cannot break out of the SQL literals
        val idList = ids.map { "'${it.replace("'", "''")}'" }.joinToString(",")
        val animalsJsonArray = try {
            // A row matches if either its Animal ID or its Birth ID is in the list. A non-empty
            // externalGuid excludes that one record. A record type of General selects only
            // General; any other value selects the fixed set of four types.
            val soupQuery = "SELECT {Animal_Treatment__c:_soup} FROM {Animal_Treatment__c} " +
                    "WHERE ({Animal_Treatment__c:Animal_ID__c} IN ($idList) " +
                    "OR {Animal_Treatment__c:Birth_ID__c} IN ($idList)) " +
                    "${if(externalGuid.isNullOrEmpty()) "" else "AND {Animal_Treatment__c:External_GUID__c} != '${externalGuid.replace("'", "''")}' "}" +
                    "AND ({Animal_Treatment__c:__locally_deleted__} = 'false' OR {Animal_Treatment__c:__locally_deleted__} IS NULL) AND {Animal_Treatment__c:Active__c} = 'true' " +
                    DataManagerUtil.accessDateRangeQuery("{Animal_Treatment__c:Treatment_Start_Date_Time__c}", dateRanges) +
                    "${if(recordTypeName == "General") "AND {Animal_Treatment__c:RecordType.Name} = '${recordTypeName.replace("'", "''")}' " else "AND {Animal_Treatment__c:RecordType.Name} IN ('Drench','Dry Cow Treatment','Vaccine','WHT') "}" +
                    "and {Animal_Treatment__c:Farm__r.Aspire_ID__c}='${farmAspireId.replace("'", "''")}' " +
                    "and {Animal_Treatment__c:Status__c} in ('Treating','Withholding')"
            // Only page 0 is read, with a page size of 10000, so at most 10000 rows come back.
            db.store.query(com.salesforce.androidsdk.smartstore.store.QuerySpec.buildSmartQuerySpec(soupQuery, 10000), 0)
        } catch (e: Exception) {
            // Any failure while building or running the query is rethrown as QueryException with
            // the cause attached.
            throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e)
        }
        val animalParser = DorneRa.deserializer
        // Each result row wraps the soup entry at index 0
        val convertedTreatmentString = JSONArray()
        for (i in 0 until animalsJsonArray.length()) {
            convertedTreatmentString.put((animalsJsonArray.get(i) as JSONArray).get(0))
        }
        var dorneRaRes = listOf<kotlin.Result<*>>()
        if (convertedTreatmentString.length() >= 1) {
            dorneRaRes = (0 until convertedTreatmentString.length()).map { i ->
                val jsonObject = convertedTreatmentString.getJSONObject(i)
                // runCatching keeps a row that fails to parse as a failed Result instead of
                // aborting the whole list.
                kotlin.runCatching { animalParser.parse(jsonObject) }
            }
        }
        var sorted: List<DorneRa> = partitionResults(dorneRaRes).records.map { it.record as DorneRa }
        return sorted
    }
}
