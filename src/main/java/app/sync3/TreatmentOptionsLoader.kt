/*
 * Builds a SmartSQL query for at most ten distinct treatment values of one farm within the date
 * ranges, runs it on the local store, and returns the first column of each row as strings.
 * recordType and sickOnly pick the column and the filters. Store failures are rethrown as
 * QueryException.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import app.errors.QueryException
import com.salesforce.androidsdk.smartstore.store.QuerySpec
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.utils.DataManagerUtil
import org.json.JSONArray

class TreatmentOptionsLoader(
    private val localDb: GetDataFromLocalDB,
    private val recordType: String,
    private val sickOnly: Boolean,
    private val farmId: String,
    private val dateRanges: List<AccessDateRangeData>
) {
    fun load():ArrayList<String> {
var query = ""
        when {
            // General records list Disease_Condition__c values whose record type equals
            // recordType. Every other recordType lists Reason_for_Use__c over a fixed set of
            // record types instead: 'Non_RVM' covers Teat Spray and Non-RVM, and any other value
            // covers Drench, Dry Cow Treatment, Vaccine and WHT.
            recordType == "General" -> {
                when {
                    sickOnly -> {
                        // Sick-only filters dates on the observed date, skips locally deleted
                        // rows, and skips rows whose outcome is 'Treatment Added'; a NULL outcome
                        // is kept.
                        query = "select DISTINCT {Animal_Treatment__c:Disease_Condition__c} from {Animal_Treatment__c} where  {Animal_Treatment__c:Farm__r.Aspire_ID__c} = '$farmId' and {Animal_Treatment__c:RecordType.Name} = '$recordType' and {Animal_Treatment__c:Disease_Condition__c} != '' ${
                            DataManagerUtil.accessDateRangeQuery(
                                "{Animal_Treatment__c:Sick_and_Diseased_Observed_Date__c}",
                                dateRanges
                            )
                        }and {Animal_Treatment__c:Active__c} = 'true' and ({Animal_Treatment__c:__locally_deleted__}='false' OR {Animal_Treatment__c:__locally_deleted__} IS NULL) and ({Animal_Treatment__c:Sick_and_Diseased_Outcome__c} is NULL or {Animal_Treatment__c:Sick_and_Diseased_Outcome__c} != 'Treatment Added') GROUP BY {Animal_Treatment__c:LastModifiedDate} order by {Animal_Treatment__c:LastModifiedDate} DESC LIMIT 10"
                    }

                    else -> {
                        // Without sickOnly, the date filter uses the treatment start date and
                        // locally deleted rows are not excluded.
                        query =
                                "SELECT DISTINCT {Animal_Treatment__c:Disease_Condition__c} from {Animal_Treatment__c} WHERE  {Animal_Treatment__c:Farm__r.Aspire_ID__c} = '$farmId' AND {Animal_Treatment__c:RecordType.Name} = '$recordType' AND {Animal_Treatment__c:Disease_Condition__c} != ''  ${
                                    DataManagerUtil.accessDateRangeQuery(
                                        "{Animal_Treatment__c:Treatment_Start_Date_Time__c}",
                                        dateRanges
                                    )
                                }AND {Animal_Treatment__c:Active__c} = 'true' GROUP BY {Animal_Treatment__c:LastModifiedDate} ORDER BY {Animal_Treatment__c:LastModifiedDate} DESC LIMIT 10"
                    }
                }
            }

            else ->  when(recordType) {
"Non_RVM" ->query =
    "SELECT DISTINCT {Animal_Treatment__c:Reason_for_Use__c} from {Animal_Treatment__c} WHERE  {Animal_Treatment__c:Farm__r.Aspire_ID__c} = '$farmId' AND {Animal_Treatment__c:RecordType.Name} in ('Teat Spray','Non-RVM') AND {Animal_Treatment__c:Reason_for_Use__c} != '' AND {Animal_Treatment__c:Active__c} = 'true'  ${
        DataManagerUtil.accessDateRangeQuery(
            "{Animal_Treatment__c:Treatment_Start_Date_Time__c}",
            dateRanges
        )
    }" +
            "GROUP BY {Animal_Treatment__c:LastModifiedDate} ORDER BY {Animal_Treatment__c:LastModifiedDate} DESC LIMIT 10"
                else -> query = "SELECT DISTINCT {Animal_Treatment__c:Reason_for_Use__c} from {Animal_Treatment__c} WHERE  {Animal_Treatment__c:Farm__r.Aspire_ID__c} = '$farmId' AND {Animal_Treatment__c:RecordType.Name} in ('Drench','Dry Cow Treatment','Vaccine','WHT') AND {Animal_Treatment__c:Reason_for_Use__c} != '' AND {Animal_Treatment__c:Active__c} = 'true'  ${
                    DataManagerUtil.accessDateRangeQuery(
                        "{Animal_Treatment__c:Treatment_Start_Date_Time__c}",
                        dateRanges
                    )
                }" +
                        "GROUP BY {Animal_Treatment__c:LastModifiedDate} ORDER BY {Animal_Treatment__c:LastModifiedDate} DESC LIMIT 10"}
        }

        // Any store error is wrapped in QueryException with the original as its cause, so callers
        // see a single exception type.
        val queryResults = try {
            localDb.store.q(QuerySpec(query, 10000), 0)
        } catch (ex: Exception) {
            throw QueryException(
                "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
                ex
            )
        }
        val lst = arrayListOf<String>()
        // Each row is a JSONArray holding the one selected column, and element 0 is taken as a
        // string.
        for (i in 0 until queryResults.length()) {
            // Rows that are null, or whose text is "[null]" (a single NULL value), are skipped;
            // for example, rows ["Mastitis"] and [null] yield just "Mastitis".
            if (queryResults.get(i) != null && queryResults.get(i).toString() != "[null]")
                lst.add((queryResults.get(i) as JSONArray).get(0).toString())
        }

       // An empty result gives an empty list, not null.
       return lst
    }
}
