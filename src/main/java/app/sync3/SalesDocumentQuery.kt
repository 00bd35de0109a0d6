/*
 * Loads the active, not locally deleted sales documents whose source-system id is in a given list,
 * and parses each into a record. The SQL is built as a string, each row is reduced to its first
 * column, and every record is parsed inside runCatching so one bad record does not stop the rest;
 * partitionResults then splits successes from failures.
 */
package app.sync3

import app.parsing.RecordParser
import app.errors.QueryException
import app.invoice.InvoiceRecord as SalesDocument
import results.partitionResults
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import org.json.JSONArray

// ---- SalesDocumentQuery -----------------------------------------------------
class SalesDocumentQuery(
    private val ids: List<String>,
    private val db: GetDataFromLocalDB
) {
    suspend operator fun invoke(): results.PartitionedResults {
        // Each id is quoted and inner single quotes are doubled, e.g. [a, o'b] becomes
        // ('a','o''b'); an empty list gives "()".
        val assembledIds = ids.joinToString("," ,"(", ")") { "'${it.replace("'", "''")}'" }
        val results = try {
            val sqlQuery = "select {Sales_Document__c:_soup} from {Sales_Document__c} where " +
                    " ({Sales_Document__c:Active__c} = 'true') and " +
                    "({Sales_Document__c:__locally_deleted__}= 'false' " +
                    "OR {Sales_Document__c:__locally_deleted__} IS NULL) " +
                    "and {Sales_Document__c:Source_System_Id__c} in $assembledIds"
            val queryResults = db.store.q(cp.i_2(sqlQuery,10000), 0);
            queryResults
        } catch (e: Exception) {
            // Any failure while querying is wrapped in QueryException, keeping the original cause.
            throw QueryException("Failed to refresh the repo objects list. " +
                    "The objects list may be out of date with SmartStore.", e)
        }
        val parser: RecordParser = SalesDocument.parser
        val jsonArray: JSONArray = JSONArray()
        val jsonArrayLength = results.length()
        for (jsonIndex in 0 until jsonArrayLength) {
            val test = results.get(jsonIndex) as JSONArray

            // Each row is an array; only its first element, the selected soup object, is kept.
            jsonArray.put(test.getJSONObject(0))
        }
        val returnddata = ArrayList<Result<*>>()
        val numberOfrecords = jsonArray.length()
        if (numberOfrecords < 1) {
            return partitionResults(returnddata)
        }
        for (recordIndex in 0 until numberOfrecords) {
            val recordData = jsonArray.getJSONObject(recordIndex)
            val result = runCatching { parser.parse(recordData) }
            returnddata.add(result)
        }
        return partitionResults(returnddata)
    }
}
