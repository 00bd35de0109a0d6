package app.sync3

import app.dose.TreatmentDose
import app.errors.QueryException
import results.partitionResults
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import org.json.JSONArray
import org.json.JSONObject

/**
 * Loads the active, not locally deleted treatment doses whose parent GUID or treatment id
 * matches one of the given pairs (first = parent GUID, second = treatment id).
 */
public suspend fun runTreatmentDoseQuery(ids: List<Pair<Any?, Any?>>, db: GetDataFromLocalDB): results.PartitionedResults {
  // Both lists come from the same pairs, so a dose matches when either its parent GUID or its
  // treatment id is among them. Each value is escaped and quoted.
  val parentGuids = ids.map { "'" + escapeSqlLiteral(it.first) + "'" }.joinToString(",")
  val treatmentIds = ids.map { "'" + escapeSqlLiteral(it.second) + "'" }.joinToString(",")
  val soupResult = try {
    // Doses come back oldest first by administration date; locally deleted and inactive rows are
    // excluded.
    db.store.q(cp.i_2("select {Treatment_Dose__c:_soup} from {Treatment_Dose__c} where ({Treatment_Dose__c:Parent_GUID__c} in ("
        + parentGuids + ") or {Treatment_Dose__c:Treatment_ID__c} in (" + treatmentIds
        + ")) and ({Treatment_Dose__c:__locally_deleted__} ='false' or {Treatment_Dose__c:__locally_deleted__} IS NULL) and {Treatment_Dose__c:Active__c} = 'true' order by {Treatment_Dose__c:Date_Administered__c}", 10000), 0)
  } catch (e: Exception) {
    throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e)
  }
  // Each row holds the soup as its only column.
  val soups = JSONArray()
  for (i in 0 until soupResult.length()) {
    soups.put((soupResult.get(i) as JSONArray).get(0))
  }
  val results = ArrayList<Result<Any?>>()
  for (i in 0 until soups.length()) {
    val jsonObject: JSONObject = soups.getJSONObject(i)
    // A dose that fails to parse is kept as a failed Result rather than aborting the whole load.
    results.add(runCatching { TreatmentDose.PARSER.parse(jsonObject) })
  }
  return results.partitionResults()
}

private fun escapeSqlLiteral(value: Any?): String = value.toString().replace("'", "''")
