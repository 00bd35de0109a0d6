/*
 * Collects the block GUIDs of one farm that sit under an active melvomex application. The query
 * joins active, not-locally-deleted applications of the configured record type with their active
 * application-to-block links. It keeps only applications that have started and whose clear date is
 * not past. A failed query becomes QueryException. Rows whose value is null are dropped, and the
 * first column of every other row is returned as a string.
 */
package app.sync3

import app.dairy.support.FarmConstants
import app.errors.QueryException
import app.util2.TreatmentFormatter
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import cp.i_2
import org.json.JSONArray

/**
 * Doubles single quotes so farmId stays inside its quoted literal.
 */
private fun escapeSqlLiteral(value: String): String = value.replace("'", "''")

/**
 * Returns the GUIDs of the blocks on [farmId] under an active melvomex
 * application that has started and whose clear date has not passed yet.
 */
suspend fun GetDataFromLocalDB.melvomexBlockIdsTask(farmId: String): List<String> {
    // This timestamp is compared to Application_Date_Time__c as text, so the filter orders
    // correctly only if both use the same ISO layout.
    val now = TreatmentFormatter.currentIsoTimestamp()
    val label = FarmConstants.MELVOMEX_APPLICATION
    // The clear-date test compares dates only, so an application whose clear date is today is
    // still included. The query has no DISTINCT, so a block linked to several applications can
    // appear more than once.
    val sql = "Select  ab.{Application_to_Block__c:Block__r.External_GUID__c} From " +
            "{Melvomex_Application__c} aa,{Application_to_Block__c} ab where " +
            "aa.{Melvomex_Application__c:Farm__r.Aspire_ID__c} = '" + escapeSqlLiteral(farmId) + "' and " +
            "aa.{Melvomex_Application__c:Active__c} =  '" + "true" + "' and " +
            "(aa.{Melvomex_Application__c:__locally_deleted__}='false' OR aa.{Melvomex_Application__c:__locally_deleted__} IS NULL) and " +
            "ab.{Application_to_Block__c:Product_Application__r.External_GUID__c} = aa.{Melvomex_Application__c:External_GUID__c} and ab.{Application_to_Block__c:Active__c} = '" + "true" + "' and " +
            " ({Application_to_Block__c:__locally_deleted__}= 'false' OR {Application_to_Block__c:__locally_deleted__} IS NULL) and " +
            "ab.{Application_to_Block__c:Block__r.External_GUID__c} is not null and " +
            "( Date('Now') <= Date(aa.{Melvomex_Application__c:Clear_Date__c}) and '" + now + "' >= aa.{Melvomex_Application__c:Application_Date_Time__c} ) and " +
            "aa.{Melvomex_Application__c:RecordType.Name} = '" + label + "'"

    val jsonResponse: JSONArray = try {
        store.q(
            i_2(sql, 10_000),
            0
        )
    } catch (ex: Exception) {
        throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", ex)
    }

    val blockIds = mutableListOf<String>()
    for (i in 0 until jsonResponse.length()) {
        // A row whose only value is null prints as "[null]" and is skipped.
        if (jsonResponse[i] != null && jsonResponse[i].toString() != "[null]") {
            blockIds.add((jsonResponse[i] as JSONArray)[0].toString())
        }
    }
    return blockIds
}
