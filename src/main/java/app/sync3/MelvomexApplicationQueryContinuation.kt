/*
 * Builds a SmartStore smart-SQL query that links agricultural products to melvomex applications
 * through product applications, runs it once, and parses each returned product soup. Store errors
 * are rethrown as QueryException, while parse errors stay as failed results so one bad soup does
 * not stop the rest, and all results go to partitionResults.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import app.melvomex.AgriculturalProduct
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.utils.DataManagerUtil
import cp.i_2
import app.errors.QueryException
import org.json.JSONArray
import results.partitionResults

/**
 * Loads the 20 most recently applied agricultural products of the given record type for a farm,
 * filtered by effluent sub type and date range, and parses each soup into a result.
 */
internal suspend fun loadMelvomexApplications(
    db: GetDataFromLocalDB,
    productType: String,
    recordType: String,
    farmId: String,
    dates: List<AccessDateRangeData>,
): results.PartitionedResults {
    // Effluent selects only that sub type; any other product type excludes Effluent but keeps
    // products whose sub type is NULL, since a plain inequality against NULL would drop those
    // rows.
    val subTypeClause = if (productType == "Effluent") {
        "a.{Agricultural_Product__c:Sub_Type__c} = '" + applicationLiteral(productType) + "'"
    } else {
        "(not {Agricultural_Product__c:Sub_Type__c} = 'Effluent' or {Agricultural_Product__c:Sub_Type__c} IS NULL)"
    }
    // The date filter uses the application date-time and falls back to the plain date when it is
    // NULL.
    val dateRange = DataManagerUtil.accessDateRangeQuery(
        "IFNULL(c.{Melvomex_Application__c:Application_Date_Time__c}, c.{Melvomex_Application__c:Date__c})",
        dates,
        false,
    )
    // GROUP BY product Id with ORDER BY MAX(LastModifiedDate) ranks each product by its latest
    // product application, so a product applied many times appears once and limit 20 keeps the
    // newest.
    val query =
        "SELECT DISTINCT a.{Agricultural_Product__c:_soup}  from {Agricultural_Product__c} a, {Product_Application__c} b, {Melvomex_Application__c} c " +
            "WHERE b.{Product_Application__c:Agricultural_Product__r.External_GUID__c} = a.{Agricultural_Product__c:External_GUID__c} AND " +
            "b.{Product_Application__c:Agricultural_Application__r.External_GUID__c} = c.{Melvomex_Application__c:External_GUID__c} AND " +
            "c.{Melvomex_Application__c:Active__c} = 'true' AND " + subTypeClause +
            "  AND (c.{Melvomex_Application__c:__locally_deleted__}='false' OR c.{Melvomex_Application__c:__locally_deleted__} IS NULL) AND " +
            "a.{Agricultural_Product__c:RecordType.Name} = '".plus(applicationLiteral(recordType)).plus("' AND c.{Melvomex_Application__c:Farm__r.Aspire_ID__c} = '").plus(applicationLiteral(farmId)).plus("' $dateRange GROUP BY a.{Agricultural_Product__c:Id} ORDER BY MAX(b.{Product_Application__c:LastModifiedDate}) DESC limit 20")

    val array = try {
        db.store.q(i_2(query, 10_000), 0)
    } catch (e: Exception) {
        throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e)
    }
    val parser = AgriculturalProduct.DEFAULT_ARGS
    // Each row holds the soup as its first column.
    val soups = JSONArray()
    for (i in 0 until array.length()) {
        soups.put((array.get(i) as JSONArray).get(0))
    }
    val list = mutableListOf<Result<*>>()
    if (soups.length() >= 1) {
        for (i in 0 until soups.length()) {
            val jsonObject = soups.getJSONObject(i)
            // runCatching turns a parse exception into a failed Result instead of ending the loop.
            val parseResult = runCatching { parser.parse(jsonObject) }
            list.add(parseResult)
        }
    }
    return partitionResults(list)
}

/** Doubles single quotes so [value] stays inside its SQL string literal. */
private fun applicationLiteral(value: String): String = value.replace("'", "''")
