package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import androidx.compose.runtime.MutableState
import app.syvano.DorneRa
import app.parsing.RecordPair
import com.application.dairy.diary.login.repo.GetDataFromLocalDB

/**
 * Loads the recent treatments, keeps only animal treatments and narrows them down by
 * parent GUID / farm and, if requested, by external GUID before publishing them to [result].
 */
public suspend fun runRecentTreatmentsQuery(db: GetDataFromLocalDB, dispatcher: kotlinx.coroutines.CoroutineDispatcher, key: String, keys: List<Any?>, farmId: String?, kind: String, ranges: List<AccessDateRangeData>, enabled: Boolean, parentGuid: String?, result: MutableState<Any?>, list: Boolean, externalGuid: String?) {
  val queryResult = db.runRecentlyTreatmentQuery(dispatcher, key, keys.map { it.toString() }, farmId, kind, ranges, enabled)
  var filtered = ArrayList<RecordPair>()
  // Non-DorneRa records are dropped here, so the casts to DorneRa below cannot
  // fail.
  for (element in queryResult.records) {
    if (element.record is DorneRa) filtered.add(element)
  }
  try {
    if (parentGuid != null && parentGuid.isNotEmpty() == true) {
      val dest = ArrayList<RecordPair>()
      for (element in filtered) {
        val pt = element.record as DorneRa
        if (pt.parentGuid == parentGuid && pt.farmAspireId == farmId) dest.add(element)
      }
      filtered = dest
    }
  } catch (_: Exception) {
  }
  // The external GUID filter runs only when [list] is true and the GUID is non-empty, and it
  // narrows the output of the parent GUID step.
  if (list) {
    if (externalGuid != null && externalGuid.isNotEmpty() == true) {
      val dest = ArrayList<RecordPair>()
      for (element in filtered) {
        val pt = element.record as DorneRa
        if (pt.externalGuid == externalGuid) dest.add(element)
      }
      filtered = dest
    }
  }
  // [result] is assigned once, after all filtering, so observers never see a partly filtered list.
  result.value = filtered
}
