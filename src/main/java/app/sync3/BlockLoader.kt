/*
 * Reads Block__c soup entries whose External_GUID__c matches externalGuid from the local store and
 * parses them into blocks. Each row is unwrapped to its first column and parsed inside
 * runCatching, so one bad row does not stop the rest, and partitionResults then splits the
 * outcomes.
 */
package app.sync3

import app.blocks.ApplicationBlockItem
import app.errors.QueryException
import app.parsing.RecordPair
import results.partitionResults
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import org.json.JSONArray

class BlockLoader(
	private val db: GetDataFromLocalDB,
	private val externalGuid: String,
) {
	suspend fun load(): results.PartitionedResults {
		// Doubling single quotes keeps the value inside the string literal, so a'b becomes a''b.
		val query = "select {Block__c:_soup} from {Block__c} where {Block__c:External_GUID__c} ='" + externalGuid.replace("'", "''") + "'"

		var rawData: JSONArray
		try {
			rawData = db.store.q(
				cp.i_2(query, 10000),
				0
			)
		} catch (e: Exception) {
			throw QueryException("Failed to refresh the repo objects list. The objects list may be out of date with SmartStore.", e)
		}

		val parser = ApplicationBlockItem.PARSER
		// Each result row holds the soup entry in its first column.
		val rows = JSONArray()
		for (i in 0 until rawData.length()) {
			rows.put((rawData.get(i) as JSONArray).get(0))
		}
		val parsed = ArrayList<Result<*>>()
		for (i in 0 until rows.length()) {
			val jsonObject = rows.getJSONObject(i)
			parsed.add(runCatching { parser.parse(jsonObject) })
		}
		return partitionResults(parsed)
	}
}
