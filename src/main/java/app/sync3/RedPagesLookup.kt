/*
 * Finds the latest red pages documents for one farm by joining content document links to farm
 * seasons on the latest published version id. Each row becomes a ContentDocumentLinkRecord, and
 * successes and failures are returned partitioned.
 */
package app.sync3

import app.dornera.ui.ContentDocumentLinkRecord
import app.errors.QueryException
import results.partitionResults
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import org.json.JSONArray

/**
 * Looks up the latest red pages documents of the farm's seasons in SmartStore.
 * Each row holds the content document id and the red pages file name.
 */
public suspend fun runRedPagesLookup(db: GetDataFromLocalDB, farmId: String): results.PartitionedResults {
  val soupResult = try {
    // Selects two columns per row, read below by position 0 and 1.
    db.store.q(cp.i_2("select {ContentDocumentLinkForFSP:ContentDocumentId},{Farm_Season__c:PP_Latest_Red_Pages_Filename__c} from {ContentDocumentLinkForFSP},{Farm_Season__c} where {ContentDocumentLinkForFSP:ContentDocument.LatestPublishedVersionId}={Farm_Season__c:PP_Latest_Red_Pages_File_ID__c} and {Farm_Season__c:Farm__r.Aspire_ID__c}='" + escapeSqlLiteral(farmId) + "'", 10000), 0)
  } catch (e: Exception) {
    // Any store failure is rethrown as QueryException, with the cause kept.
    throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e)
  }
  val pairs = ArrayList<Pair<String, String>>()
  for (i in 0 until soupResult.length()) {
    // A row that is not a JSONArray throws here, outside the runCatching below.
    val contentDocumentId = (soupResult.get(i) as JSONArray).get(0).toString()
    val fileName = (soupResult.get(i) as JSONArray).get(1).toString()
    pairs.add(Pair(contentDocumentId, fileName))
  }
  val listTyped = pairs.map {
    runCatching {
      // A failing constructor yields a failed Result for that row only.
      ContentDocumentLinkRecord(it.first, null, null, it.second, null, null, 0)
    }
  }
  return listTyped.partitionResults()
}

private fun escapeSqlLiteral(value: Any?): String = value.toString().replace("'", "''")
