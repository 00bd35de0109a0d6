/*
 * Finds the blocks of one farm and parses each of them. If wht is "General", the query keeps
 * active blocks that are not locally deleted. Any other value also requires one of four treatment
 * record types. The soup column of each row is collected into one JSONArray and parsed with
 * ApplicationBlockItem.parser. The per-row results go to partitionResults. A failed query becomes
 * QueryException. A failed parse becomes a failure Result, so later rows are still parsed.
 */
package app.sync3

import app.errors.QueryException
import results.partitionResults
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import cp.i_2
import org.json.JSONArray
import app.blocks.ApplicationBlockItem

/**
 * Doubles each single quote so that a value placed inside '...' cannot end the literal early; for
 * example O'Brien becomes O''Brien.
 */
private fun escapeSqlLiteral(value: String): String = value.replace("'", "''")

/** Loads the farm's blocks, parses each soup and partitions the parse results. */
suspend fun GetDataFromLocalDB.blockListTask(
    wht: String,
    farmId: String,
): results.PartitionedResults {
    // The comparison is exact and case-sensitive, so "general" or "WHT" takes the record-type
    // branch.
    val isGeneral = wht == "General"
    val farmIdLiteral = escapeSqlLiteral(farmId)

    val sql = if (isGeneral) {
        // General: only active blocks for the farm.
        "SELECT {Block__c:_soup} FROM {Block__c} WHERE " +
                "{Block__c:Farm__r.Aspire_ID__c} ='$farmIdLiteral' AND " +
                "{Block__c:Active__c} = 'true' AND " +
                "({Block__c:__locally_deleted__} ='false' or {Block__c:__locally_deleted__} IS NULL)"
    } else {
        // WHT: blocks with any of the treatment record-types.
        "SELECT {Block__c:_soup} FROM {Block__c} WHERE " +
                "{Block__c:Farm__r.Aspire_ID__c} ='$farmIdLiteral' AND " +
                "{Block__c:RecordType.Name} in ('Drench','Dry Cow Treatment','Vaccine','WHT') AND " +
                "{Block__c:Active__c} = 'true' AND " +
                "({Block__c:__locally_deleted__} ='false' or {Block__c:__locally_deleted__} IS NULL)"
    }

    val jsonResponse = try {
        store.q(
            i_2(sql, 10000),
            0
        )
    } catch (e: Exception) {
        throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e)
    }

    val blockParser = ApplicationBlockItem.parser

    // Each row holds the soup as its only column.
    val json = JSONArray()
    (0..<jsonResponse.length()).forEach { idx ->
        val q = jsonResponse.get(idx) as JSONArray
        json.put(q[0])
    }

    val results = ArrayList<Result<*>>()
    for (i in 0 until json.length()) {
        val jsonObject = json.getJSONObject(i)
        // runCatching turns any exception from parse into a failure entry, so each row adds
        // exactly one Result.
        results.add(runCatching { blockParser.parse(jsonObject) })
    }
    return partitionResults(results)
}
