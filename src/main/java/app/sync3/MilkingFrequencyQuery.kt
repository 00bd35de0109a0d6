/*
 * Looks up the most recent milking frequency recorded on active, not locally deleted treatments
 * for one farm within the given date ranges. It builds a SmartStore SQL string, runs it through
 * the local store and unpacks the first column of each returned row into a list of strings.
 * Because the query ends in LIMIT 1, the list holds at most one value.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.utils.DataManagerUtil
import app.errors.QueryException
import org.json.JSONArray

internal suspend fun milkingFrequencyQuery(
    headerName: String,
    farmAspireId: String,
    dateRange: List<AccessDateRangeData>,
    localDataSource: GetDataFromLocalDB
): ArrayList<String> {
    val rawJson = try {
        // Quotes in the id are doubled so it stays a single SQL literal.
        val safeFarmAspireId = farmAspireId.replace("'", "''")
        // headerName is only ever inserted when it equals "General", so the record type match is
        // fixed text; any other header ignores its own value and matches the four listed treatment
        // types instead.
        val smartSql = if (headerName == "General") {
            "SELECT {Animal_Treatment__c:Milking_Frequency__c} from {Animal_Treatment__c} WHERE  " +
                    "{Animal_Treatment__c:Farm__r.Aspire_ID__c} = '$safeFarmAspireId' AND  {Animal_Treatment__c:RecordType.Name} = '$headerName'  " +
                    "AND ({Animal_Treatment__c:__locally_deleted__}='false' OR {Animal_Treatment__c:__locally_deleted__} IS NULL) " +
                    "AND {Animal_Treatment__c:Active__c} = 'true'  " +
                    DataManagerUtil.accessDateRangeQuery(
                        "{Animal_Treatment__c:Treatment_Start_Date_Time__c}",
                        dateRange,
                    ) +
                    "GROUP BY {Animal_Treatment__c:LastModifiedDate} ORDER BY {Animal_Treatment__c:LastModifiedDate} DESC, " +
                    "{Animal_Treatment__c:Disease_Condition__c} LIMIT 1"
        } else {
            "select {Animal_Treatment__c:Milking_Frequency__c} from {Animal_Treatment__c} where  " +
                    "{Animal_Treatment__c:Farm__r.Aspire_ID__c} = '$safeFarmAspireId' and  " +
                    "{Animal_Treatment__c:RecordType.Name} in ('Drench','Dry Cow Treatment','Vaccine','WHT') " +
                    " and ({Animal_Treatment__c:__locally_deleted__}='false' or {Animal_Treatment__c:__locally_deleted__} IS NULL) " +
                    "and {Animal_Treatment__c:Active__c} = 'true' " +
                    DataManagerUtil.accessDateRangeQuery(
                        "{Animal_Treatment__c:Treatment_Start_Date_Time__c}",
                        dateRange,
                    ) +
                    "group by {Animal_Treatment__c:LastModifiedDate} " +
                    "order by {Animal_Treatment__c:LastModifiedDate} DESC, {Animal_Treatment__c:Disease_Condition__c} LIMIT 1"
        }

        // The date range condition is spliced in just before the grouping, and rows are ordered
        // newest LastModifiedDate first, with Disease_Condition__c breaking ties.
        val spec = cp.i_2(smartSql, 10_000)
        localDataSource.store.q(spec, 0)
    } catch (e: Exception) {
        // Any failure while building or running the query, including one from
        // accessDateRangeQuery, reaches the caller as a QueryException that keeps the cause.
        throw QueryException(
            "Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",
            e
        )
    }

    val processedValues = ArrayList<String>()
    val iterator = rawJson.length()
    for (index in 0 until iterator) {
        // Skip rows that are null or come back as the string "[null]".
        val element = rawJson[index]
        if (element != null && element.toString() != "[null]") {
            // Each surviving row is a JSONArray whose first element is the Milking_Frequency__c
            // column.
            val obj = element as JSONArray
            processedValues.add(obj[0].toString())
        }
    }

    return processedValues
}
