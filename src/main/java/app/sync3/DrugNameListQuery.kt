/*
 * Builds a query for the most recent distinct drug name and category pairs in a farm's active, not
 * locally deleted treatment records, runs it against the local store, and turns the rows into a
 * list of pairs. The record type decides which treatment record types match, and every branch
 * shares the same filters, date-range subquery, ordering and limit of 10. Any failure while
 * building or running the query comes out as a QueryException. Null rows are skipped when the
 * result is read.
 */
package app.sync3

import app.errors.QueryException
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.utils.DataManagerUtil
import cp.i_2
import org.json.JSONArray

/**
 * Keeps no state between calls; each run builds and executes a fresh query from these constructor
 * values.
 */
class DrugNameListQuery(
    private val recordType: String,
    private val farmId: String,
    private val dateRanges: List<com.application.dairy.diary.utils.AccessDateRangeData>,
    private val localDb: GetDataFromLocalDB
) {
    /**
     * Returns at most 10 pairs of (drug name, category) in the order the query yields them: newest
     * LastModifiedDate first, with ties ordered by Disease_Condition__c.
     */
    fun run(): ArrayList<Pair<String,String>> {
        val entries = try {
            // Quotes are doubled so the farm id stays inside its SQL string literal
            val safeFarmId = farmId.replace("'", "''")
            // Every branch has the same shape. For each drug name, the subquery finds the latest
            // LastModifiedDate among matching rows whose treatment start time meets the condition
            // that accessDateRangeQuery builds from dateRanges. The outer query then keeps
            // matching rows whose LastModifiedDate is one of those maxima, so the date-range
            // condition applies only inside the subquery. Only the RecordType.Name filter differs
            // between branches. Any other value, including an empty one, falls to the last branch,
            // which matches Drench, Vaccine and WHT.
            val query = when{
                // recordType is inserted without escaping here, but in this branch it can only
                // equal the literal General, so the filter reads RecordType.Name = 'General'.
                recordType == "General" -> {
                    """SELECT DISTINCT {Animal_Treatment__c:Drug_Name_DD_App__c}, {Animal_Treatment__c:Drug_Category__c}
 FROM {Animal_Treatment__c} WHERE {Animal_Treatment__c:Farm__r.Aspire_ID__c} = '$safeFarmId'
    AND {Animal_Treatment__c:Drug_Name_DD_App__c} != ''
    AND {Animal_Treatment__c:Drug_Name_DD_App__c} != 'Other'
    AND {Animal_Treatment__c:Drug_Category__c} != ''
    AND {Animal_Treatment__c:Drug_Category__c} != 'Recent Items'
    AND {Animal_Treatment__c:RecordType.Name} = '$recordType'
    AND ({Animal_Treatment__c:__locally_deleted__} = 'false' OR {Animal_Treatment__c:__locally_deleted__} IS NULL)
    AND {Animal_Treatment__c:Active__c} = 'true'
    AND {Animal_Treatment__c:LastModifiedDate} IN (
        SELECT MAX({Animal_Treatment__c:LastModifiedDate})
        FROM {Animal_Treatment__c}
        WHERE
            {Animal_Treatment__c:Farm__r.Aspire_ID__c} = '$safeFarmId'
            AND {Animal_Treatment__c:Drug_Name_DD_App__c} != ''
            AND {Animal_Treatment__c:Drug_Name_DD_App__c} != 'Other'
            AND {Animal_Treatment__c:Drug_Category__c} != ''
            AND {Animal_Treatment__c:Drug_Category__c} != 'Recent Items'
            AND {Animal_Treatment__c:RecordType.Name} = '$recordType'
            AND ({Animal_Treatment__c:__locally_deleted__} = 'false' OR {Animal_Treatment__c:__locally_deleted__} IS NULL)
            AND {Animal_Treatment__c:Active__c} = 'true'  
${DataManagerUtil.accessDateRangeQuery("{Animal_Treatment__c:Treatment_Start_Date_Time__c}", dateRanges)}
        GROUP BY {Animal_Treatment__c:Drug_Name_DD_App__c}) ORDER BY
    {Animal_Treatment__c:LastModifiedDate} DESC,
    {Animal_Treatment__c:Disease_Condition__c}
LIMIT 10"""
                }
                // Non_RVM maps to two record type names, Teat Spray and Non-RVM, which are matched
                // with IN.
                recordType == "Non_RVM" -> {
                    """SELECT DISTINCT {Animal_Treatment__c:Drug_Name_DD_App__c}, {Animal_Treatment__c:Drug_Category__c}
 FROM {Animal_Treatment__c} WHERE {Animal_Treatment__c:Farm__r.Aspire_ID__c} = '$safeFarmId'
    AND {Animal_Treatment__c:Drug_Name_DD_App__c} != ''
    AND {Animal_Treatment__c:Drug_Name_DD_App__c} != 'Other'
    AND {Animal_Treatment__c:Drug_Category__c} != ''
    AND {Animal_Treatment__c:Drug_Category__c} != 'Recent Items'
    AND {Animal_Treatment__c:RecordType.Name} in ('Teat Spray','Non-RVM')
    AND ({Animal_Treatment__c:__locally_deleted__} = 'false' OR {Animal_Treatment__c:__locally_deleted__} IS NULL)
    AND {Animal_Treatment__c:Active__c} = 'true'
    AND {Animal_Treatment__c:LastModifiedDate} IN (
        SELECT MAX({Animal_Treatment__c:LastModifiedDate})
        FROM {Animal_Treatment__c}
        WHERE
            {Animal_Treatment__c:Farm__r.Aspire_ID__c} = '$safeFarmId'
            AND {Animal_Treatment__c:Drug_Name_DD_App__c} != ''
            AND {Animal_Treatment__c:Drug_Name_DD_App__c} != 'Other'
            AND {Animal_Treatment__c:Drug_Category__c} != ''
            AND {Animal_Treatment__c:Drug_Category__c} != 'Recent Items'
            AND {Animal_Treatment__c:RecordType.Name} in ('Teat Spray','Non-RVM')
            AND ({Animal_Treatment__c:__locally_deleted__} = 'false' OR {Animal_Treatment__c:__locally_deleted__} IS NULL)
            AND {Animal_Treatment__c:Active__c} = 'true'  
${DataManagerUtil.accessDateRangeQuery("{Animal_Treatment__c:Treatment_Start_Date_Time__c}", dateRanges)}
        GROUP BY {Animal_Treatment__c:Drug_Name_DD_App__c}) ORDER BY
    {Animal_Treatment__c:LastModifiedDate} DESC,
    {Animal_Treatment__c:Disease_Condition__c}
LIMIT 10"""
                }
                // DRYCOW matches only the Dry Cow Treatment record type.
                recordType == "DRYCOW" -> {
                    """SELECT DISTINCT {Animal_Treatment__c:Drug_Name_DD_App__c}, {Animal_Treatment__c:Drug_Category__c}
 FROM {Animal_Treatment__c} WHERE {Animal_Treatment__c:Farm__r.Aspire_ID__c} = '$safeFarmId'
    AND {Animal_Treatment__c:Drug_Name_DD_App__c} != ''
    AND {Animal_Treatment__c:Drug_Name_DD_App__c} != 'Other'
    AND {Animal_Treatment__c:Drug_Category__c} != ''
    AND {Animal_Treatment__c:Drug_Category__c} != 'Recent Items'
    AND {Animal_Treatment__c:RecordType.Name} in ('Dry Cow Treatment')
    AND ({Animal_Treatment__c:__locally_deleted__} = 'false' OR {Animal_Treatment__c:__locally_deleted__} IS NULL)
    AND {Animal_Treatment__c:Active__c} = 'true'
    AND {Animal_Treatment__c:LastModifiedDate} IN (
        SELECT MAX({Animal_Treatment__c:LastModifiedDate})
        FROM {Animal_Treatment__c}
        WHERE
            {Animal_Treatment__c:Farm__r.Aspire_ID__c} = '$safeFarmId'
            AND {Animal_Treatment__c:Drug_Name_DD_App__c} != ''
            AND {Animal_Treatment__c:Drug_Name_DD_App__c} != 'Other'
            AND {Animal_Treatment__c:Drug_Category__c} != ''
            AND {Animal_Treatment__c:Drug_Category__c} != 'Recent Items'
            AND {Animal_Treatment__c:RecordType.Name} in ('Dry Cow Treatment')
            AND ({Animal_Treatment__c:__locally_deleted__} = 'false' OR {Animal_Treatment__c:__locally_deleted__} IS NULL)
            AND {Animal_Treatment__c:Active__c} = 'true'  
${DataManagerUtil.accessDateRangeQuery("{Animal_Treatment__c:Treatment_Start_Date_Time__c}", dateRanges)}
        GROUP BY {Animal_Treatment__c:Drug_Name_DD_App__c}) ORDER BY
    {Animal_Treatment__c:LastModifiedDate} DESC,
    {Animal_Treatment__c:Disease_Condition__c}
LIMIT 10"""
                }
                else -> {
                    """SELECT DISTINCT {Animal_Treatment__c:Drug_Name_DD_App__c}, {Animal_Treatment__c:Drug_Category__c}
 FROM {Animal_Treatment__c} WHERE {Animal_Treatment__c:Farm__r.Aspire_ID__c} = '$safeFarmId'
    AND {Animal_Treatment__c:Drug_Name_DD_App__c} != ''
    AND {Animal_Treatment__c:Drug_Name_DD_App__c} != 'Other'
    AND {Animal_Treatment__c:Drug_Category__c} != ''
    AND {Animal_Treatment__c:Drug_Category__c} != 'Recent Items'
    AND {Animal_Treatment__c:RecordType.Name} in ('Drench','Vaccine','WHT')
    AND ({Animal_Treatment__c:__locally_deleted__} = 'false' OR {Animal_Treatment__c:__locally_deleted__} IS NULL)
    AND {Animal_Treatment__c:Active__c} = 'true'
    AND {Animal_Treatment__c:LastModifiedDate} IN (
        SELECT MAX({Animal_Treatment__c:LastModifiedDate})
        FROM {Animal_Treatment__c}
        WHERE
            {Animal_Treatment__c:Farm__r.Aspire_ID__c} = '$safeFarmId'
            AND {Animal_Treatment__c:Drug_Name_DD_App__c} != ''
            AND {Animal_Treatment__c:Drug_Name_DD_App__c} != 'Other'
            AND {Animal_Treatment__c:Drug_Category__c} != ''
            AND {Animal_Treatment__c:Drug_Category__c} != 'Recent Items'
            AND {Animal_Treatment__c:RecordType.Name} in ('Drench','Vaccine','WHT')
            AND ({Animal_Treatment__c:__locally_deleted__} = 'false' OR {Animal_Treatment__c:__locally_deleted__} IS NULL)
            AND {Animal_Treatment__c:Active__c} = 'true'  
${DataManagerUtil.accessDateRangeQuery("{Animal_Treatment__c:Treatment_Start_Date_Time__c}", dateRanges)}
        GROUP BY {Animal_Treatment__c:Drug_Name_DD_App__c}) ORDER BY
    {Animal_Treatment__c:LastModifiedDate} DESC,
    {Animal_Treatment__c:Disease_Condition__c}
LIMIT 10"""
                }
            }
            // The result is read below as an array of rows, each a JSONArray whose first two
            // columns are the selected drug name and category.
            localDb.store.q(i_2(query,10000), 0)
        }
        catch(e:Exception){
            // Wraps any exception from building or running the query and keeps it as the cause;
            // the message mentions the objects list whichever query failed.
            throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.",e)
        }
        val vals=ArrayList<Pair<String,String>>()
        for (i in 0 until entries.length()){
            // Skips entries that are null or whose string form is [null], that is, a row holding a
            // single null value, so the casts below never see them.
            if(entries.get(i)!=null && entries.get(i).toString()!="[null]"){
                // Column 0 is the drug name and column 1 the category, so a row
                // ["DrugA","Injectable"] becomes Pair("DrugA", "Injectable"). Both values go
                // through toString, so a non-string value is kept as its text form.
                val drugName=(entries.get(i) as JSONArray)[0]
                val category=(entries.get(i) as JSONArray)[1]
                vals.add(Pair(drugName.toString(),category.toString()))
            }
        }
        // An empty list means no row matched, which is not treated as an error.
        return vals
    }
}
