/*
 * Collects the block External GUIDs linked to a farm's currently effective Melvomex applications
 * by joining applications to their Application_to_Block rows in SmartStore. An application counts
 * only when it and its link row are active and not locally deleted, its clear date is today or
 * later, its application time is at or before now, and its record type name equals
 * FarmConstants.MELVOMEX_APPLICATION. The first column of each kept row becomes one string in the
 * returned list.
 */
package app.sync3

import android.util.Log
import app.errors.QueryException
import com.salesforce.androidsdk.smartstore.store.QuerySpec
import app.dairy.support.FarmConstants
import app.util2.TreatmentFormatter
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import org.json.JSONArray

private fun escapeSqlLiteral(value: String): String = value.replace("'", "''")

suspend fun fetchApplicationBlockIds(farmId: String, localDb: GetDataFromLocalDB): ArrayList<String> {
    // This timestamp is compared as text with Application_Date_Time__c, so the ordering holds only
    // while both values use the same ISO layout.
    val currentIsoTimestamp = TreatmentFormatter.currentIsoTimestamp()
    val agricultural_Application_Label = FarmConstants.MELVOMEX_APPLICATION;
    val query = "SELECT ab.{Application_to_Block__c:Block__r.External_GUID__c} " +
        "FROM {Melvomex_Application__c} aa,{Application_to_Block__c} ab " + "WHERE aa.{Melvomex_Application__c:Farm__r.Aspire_ID__c} = '" + escapeSqlLiteral(farmId) + "' " +
        "AND aa.{Melvomex_Application__c:Active__c} =  'true' AND (aa.{Melvomex_Application__c:__locally_deleted__}='false' " +
        "OR aa.{Melvomex_Application__c:__locally_deleted__} IS NULL) " +
        "AND ab.{Application_to_Block__c:Product_Application__r.External_GUID__c} = aa.{Melvomex_Application__c:External_GUID__c} " +
        "AND ab.{Application_to_Block__c:Active__c} = 'true' AND  ({Application_to_Block__c:__locally_deleted__}= 'false' OR " +
        "{Application_to_Block__c:__locally_deleted__} IS NULL) AND ab.{Application_to_Block__c:Block__r.External_GUID__c} IS NOT NULL " +
        "AND ( Date('Now') <= Date(aa.{Melvomex_Application__c:Clear_Date__c}) AND '" + currentIsoTimestamp + "' >= aa.{Melvomex_Application__c:Application_Date_Time__c} ) " +
        "AND aa.{Melvomex_Application__c:RecordType.Name} = '" + escapeSqlLiteral(agricultural_Application_Label) + "'"
    Log.e("--------------------Before", query);
    val result =
        try {
            localDb.store.query(QuerySpec(query, 10000), 0)
        } catch (exception: Exception) {
            throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", exception)
        }
    Log.e("--------------------After", query);
    val list = ArrayList<String>()
    for (position in 0.until(result.length())) {
        // Skips rows that print as [null], meaning their single column is a JSON null, so the text
        // "null" never enters the list.
        if(result[position] != null && result[position].toString() != "[null]")
        list.add((result[position] as JSONArray)[0].toString())
    };
    return list
}
