package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.utils.DataManagerUtil
import cp.i_2
import app.errors.QueryException
import org.json.JSONArray
import results.partitionResults
import app.invoice.InvoiceRecord as SalesDocument

/** Loads the active farmer feed dockets of a farm within the date range and parses each soup into a result. */
internal suspend fun loadFarmerFeedDockets(
    db: GetDataFromLocalDB,
    farmId: String,
    dates: List<AccessDateRangeData>,
): results.PartitionedResults {
    val array = try {
        // The text after the date range clause starts with AND and no leading space, so that
        // clause must be empty or end in whitespace.
        val query = "SELECT {Sales_Document__c:_soup} FROM {Sales_Document__c} WHERE {Sales_Document__c:Farm__r.Aspire_ID__c} = '" +
            feedDocketLiteral(farmId) + "' " +
            DataManagerUtil.accessDateRangeQuery("{Sales_Document__c:Invoice_Date__c}", dates) +
            "AND {Sales_Document__c:Active__c} = 'true' AND ({Sales_Document__c:__locally_deleted__}= 'false' OR {Sales_Document__c:__locally_deleted__} IS NULL) AND {Sales_Document__c:RecordType.Name} = 'Farmer Feed Docket'"
        db.store.q(i_2(query, 10_000), 0)
    } catch (e: Exception) {
        // Any store failure surfaces as QueryException with the cause kept.
        throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e)
    }
    val parser = SalesDocument.parser
    // Each row holds the soup as its first column.
    val soups = JSONArray()
    for (i in 0 until array.length()) {
        soups.put((array.get(i) as JSONArray).get(0))
    }
    val list = mutableListOf<Result<*>>()
    if (soups.length() >= 1) {
        for (i in 0 until soups.length()) {
            val jsonObject = soups.getJSONObject(i)
            // Parse failures stay in the list as failed results, in row order, instead of stopping
            // the load.
            val parseResult = runCatching { parser.parse(jsonObject) }
            list.add(parseResult)
        }
    }
    return partitionResults(list)
}

/** Doubles single quotes so [value] stays inside its SQL string literal. */
private fun feedDocketLiteral(value: String): String = value.replace("'", "''")
