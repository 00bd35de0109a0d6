package com.application.dairy.diary.monthlyhyginecheck.presentation

import app.parsing.RecordPair
import app.sync3.SObjectSyncableRepo
import com.salesforce.androidsdk.smartstore.store.QuerySpec
import org.json.JSONArray

/** Every record kept in the repository's soup (the ones that no longer parse are left out). */
internal fun SObjectSyncableRepo.storedRecords(): List<RecordPair> {
    val soup = getSoupName()
    val rows = smartStore.query(QuerySpec.buildSmartQuerySpec("SELECT {$soup:_soup} FROM {$soup}", 100000), 0)
    val records = ArrayList<RecordPair>()
    for (i in 0 until rows.length()) {
        val json = (rows.get(i) as JSONArray).getJSONObject(0)
        runCatching { getRecordMapper().parse(json) }.getOrNull()?.let { records.add(it) }
    }
    return records
}
